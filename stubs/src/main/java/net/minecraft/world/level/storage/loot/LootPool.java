// Stand-in for the host's LootPool.
package net.minecraft.world.level.storage.loot;

public class LootPool {
}
