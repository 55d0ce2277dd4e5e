// Stand-in for the host's EnderChestBlock.
package net.minecraft.world.level.block;

public class EnderChestBlock {
}
