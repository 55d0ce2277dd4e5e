// Stand-in for the host's TintedGlassBlock.
package net.minecraft.world.level.block;

public class TintedGlassBlock {
}
