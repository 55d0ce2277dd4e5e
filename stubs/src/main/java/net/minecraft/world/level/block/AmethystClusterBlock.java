// Stand-in for the host's AmethystClusterBlock.
package net.minecraft.world.level.block;

public class AmethystClusterBlock {
}
