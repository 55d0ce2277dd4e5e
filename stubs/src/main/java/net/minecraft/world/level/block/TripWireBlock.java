// Stand-in for the host's TripWireBlock.
package net.minecraft.world.level.block;

public class TripWireBlock {
}
