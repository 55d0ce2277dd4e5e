// Stand-in for the host's StainedGlassBlock.
package net.minecraft.world.level.block;

public class StainedGlassBlock {
}
