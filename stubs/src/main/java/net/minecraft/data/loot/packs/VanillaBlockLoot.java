// Stand-in for the host's VanillaBlockLoot: vanilla's block loot tables; the stand-in holds none of vanilla's data, so it knows no blocks and makes no tables.
package net.minecraft.data.loot.packs;

import java.util.Set;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;

public class VanillaBlockLoot extends BlockLootSubProvider {
    public VanillaBlockLoot(HolderLookup.Provider registries) {
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override protected void generate() {
    }
}
