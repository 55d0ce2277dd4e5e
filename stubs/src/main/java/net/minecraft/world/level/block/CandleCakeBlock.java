// Stand-in for the host's CandleCakeBlock.
package net.minecraft.world.level.block;

public class CandleCakeBlock {
}
