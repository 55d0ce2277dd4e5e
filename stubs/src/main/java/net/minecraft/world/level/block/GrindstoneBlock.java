// Stand-in for the host's GrindstoneBlock.
package net.minecraft.world.level.block;

public class GrindstoneBlock {
}
