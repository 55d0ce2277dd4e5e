// Stand-in for the host's CandleBlock.
package net.minecraft.world.level.block;

public class CandleBlock {
}
