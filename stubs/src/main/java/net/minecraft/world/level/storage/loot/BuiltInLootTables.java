// Stand-in for the host's BuiltInLootTables.
package net.minecraft.world.level.storage.loot;

public class BuiltInLootTables {
}
