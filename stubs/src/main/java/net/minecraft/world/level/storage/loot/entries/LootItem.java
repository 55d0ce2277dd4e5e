// Stand-in for the host's LootItem.
package net.minecraft.world.level.storage.loot.entries;

public class LootItem {
}
