// Stand-in for the host's VanillaEntityLoot: vanilla's entity loot tables; the stand-in holds none of vanilla's data, so it makes none.
package net.minecraft.data.loot.packs;

import java.util.function.BiConsumer;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class VanillaEntityLoot implements LootTableSubProvider {
    public VanillaEntityLoot(HolderLookup.Provider registries) {
    }

    @Override public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
    }
}
