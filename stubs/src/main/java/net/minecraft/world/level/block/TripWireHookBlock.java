// Stand-in for the host's TripWireHookBlock.
package net.minecraft.world.level.block;

public class TripWireHookBlock {
}
