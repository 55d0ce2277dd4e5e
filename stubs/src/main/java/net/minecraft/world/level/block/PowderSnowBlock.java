// Stand-in for the host's PowderSnowBlock.
package net.minecraft.world.level.block;

public class PowderSnowBlock {
}
