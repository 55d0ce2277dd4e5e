// Stand-in for the host's BeaconBlock.
package net.minecraft.world.level.block;

public class BeaconBlock {
}
