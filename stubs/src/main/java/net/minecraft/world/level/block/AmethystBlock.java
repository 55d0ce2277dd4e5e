// Stand-in for the host's AmethystBlock.
package net.minecraft.world.level.block;

public class AmethystBlock {
}
