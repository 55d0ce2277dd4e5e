// Stand-in for the host's RotatedPillarBlock.
package net.minecraft.world.level.block;

public class RotatedPillarBlock {
}
