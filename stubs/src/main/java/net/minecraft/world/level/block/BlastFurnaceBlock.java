// Stand-in for the host's BlastFurnaceBlock.
package net.minecraft.world.level.block;

public class BlastFurnaceBlock {
}
