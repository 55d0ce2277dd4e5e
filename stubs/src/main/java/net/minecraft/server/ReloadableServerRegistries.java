// Stand-in for the host's ReloadableServerRegistries: the loot tables the data packs loaded.
package net.minecraft.server;

import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * Loot tables sit in a copied map, not a registry lookup.
 */
public final class ReloadableServerRegistries {
    private ReloadableServerRegistries() {
    }

    public static class Holder {
        private final Map<ResourceLocation, LootTable> lootTables;

        public Holder(Map<ResourceLocation, LootTable> lootTables) {
            this.lootTables = Map.copyOf(lootTables);
        }

        public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.getOrDefault(key.location(), LootTable.EMPTY); }
    }
}
