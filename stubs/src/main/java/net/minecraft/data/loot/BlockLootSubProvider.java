// Stand-in for the host's BlockLootSubProvider.
package net.minecraft.data.loot;

public class BlockLootSubProvider {
}
