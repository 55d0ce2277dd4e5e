// Stand-in for the host's VillagerType: a villager's biome look and the biome-to-type map (vanilla entries).
package net.minecraft.world.entity.npc;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * Unlike vanilla, which registers each type in the villager-type registry, this stub keeps them as
 * plain constants that no registry lookup can find.
 */
public final class VillagerType {
    public static final VillagerType DESERT = new VillagerType("desert");
    public static final VillagerType JUNGLE = new VillagerType("jungle");
    public static final VillagerType PLAINS = new VillagerType("plains");
    public static final VillagerType SAVANNA = new VillagerType("savanna");
    public static final VillagerType SNOW = new VillagerType("snow");
    public static final VillagerType SWAMP = new VillagerType("swamp");
    public static final VillagerType TAIGA = new VillagerType("taiga");
    // Mutable, as in vanilla, so mods can add their biomes (the mod does so by reflection).
    private static final Map<ResourceKey<Biome>, VillagerType> BY_BIOME = new HashMap<>();

    static {
        put(JUNGLE, "bamboo_jungle", "jungle", "sparse_jungle");
        put(DESERT, "badlands", "desert", "eroded_badlands", "wooded_badlands");
        put(SAVANNA, "savanna", "savanna_plateau", "windswept_savanna");
        put(SNOW, "deep_frozen_ocean", "frozen_ocean", "frozen_river", "ice_spikes", "snowy_beach", "snowy_taiga", "snowy_plains",
                "grove", "snowy_slopes", "frozen_peaks", "jagged_peaks");
        put(SWAMP, "mangrove_swamp", "swamp");
        put(TAIGA, "old_growth_spruce_taiga", "old_growth_pine_taiga", "windswept_gravelly_hills", "windswept_hills", "taiga", "windswept_forest");
    }

    private final String name;

    private VillagerType(String name) { this.name = name; }

    private static void put(VillagerType type, String... biomes) {
        for (String biome : biomes) BY_BIOME.put(ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(biome)), type);
    }

    public static VillagerType byBiome(Holder<Biome> biome) { return biome.unwrapKey().map(BY_BIOME::get).orElse(PLAINS); }

    @Override public String toString() { return name; }
}
