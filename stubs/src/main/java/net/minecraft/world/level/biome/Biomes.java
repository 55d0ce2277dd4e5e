// Stand-in for the host's Biomes: the vanilla biome keys, with the fields the vanilla data pack gives each (one line per biome).
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Biomes {
    public enum Dimension { OVERWORLD, NETHER, END }

    /**
     * The host's Biomes holds only keys. The climate values and home dimensions kept here come, in
     * the host, from data pack files.
     */
    private static final Map<ResourceKey<Biome>, Biome> VANILLA = new LinkedHashMap<>();
    private static final Map<ResourceKey<Biome>, Dimension> HOME = new LinkedHashMap<>();
    public static final ResourceKey<Biome> BADLANDS = register("badlands", Dimension.OVERWORLD, 2F, 0F, false);
    public static final ResourceKey<Biome> BAMBOO_JUNGLE = register("bamboo_jungle", Dimension.OVERWORLD, 0.95F, 0.9F, true);
    public static final ResourceKey<Biome> BASALT_DELTAS = register("basalt_deltas", Dimension.NETHER, 2F, 0F, false);
    public static final ResourceKey<Biome> BEACH = register("beach", Dimension.OVERWORLD, 0.8F, 0.4F, true);
    public static final ResourceKey<Biome> BIRCH_FOREST = register("birch_forest", Dimension.OVERWORLD, 0.6F, 0.6F, true);
    public static final ResourceKey<Biome> CHERRY_GROVE = register("cherry_grove", Dimension.OVERWORLD, 0.5F, 0.8F, true);
    public static final ResourceKey<Biome> COLD_OCEAN = register("cold_ocean", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> CRIMSON_FOREST = register("crimson_forest", Dimension.NETHER, 2F, 0F, false);
    public static final ResourceKey<Biome> DARK_FOREST = register("dark_forest", Dimension.OVERWORLD, 0.7F, 0.8F, true);
    public static final ResourceKey<Biome> DEEP_COLD_OCEAN = register("deep_cold_ocean", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> DEEP_DARK = register("deep_dark", Dimension.OVERWORLD, 0.8F, 0.4F, true);
    /**
     * Only temperature is recorded here, but deep_frozen_ocean and frozen_ocean also carry a
     * frozen temperature modifier in the host's data, which Biome here cannot hold.
     */
    public static final ResourceKey<Biome> DEEP_FROZEN_OCEAN = register("deep_frozen_ocean", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> DEEP_LUKEWARM_OCEAN = register("deep_lukewarm_ocean", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> DEEP_OCEAN = register("deep_ocean", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> DESERT = register("desert", Dimension.OVERWORLD, 2F, 0F, false);
    public static final ResourceKey<Biome> DRIPSTONE_CAVES = register("dripstone_caves", Dimension.OVERWORLD, 0.8F, 0.4F, true);
    public static final ResourceKey<Biome> END_BARRENS = register("end_barrens", Dimension.END, 0.5F, 0.5F, false);
    public static final ResourceKey<Biome> END_HIGHLANDS = register("end_highlands", Dimension.END, 0.5F, 0.5F, false);
    public static final ResourceKey<Biome> END_MIDLANDS = register("end_midlands", Dimension.END, 0.5F, 0.5F, false);
    public static final ResourceKey<Biome> ERODED_BADLANDS = register("eroded_badlands", Dimension.OVERWORLD, 2F, 0F, false);
    public static final ResourceKey<Biome> FLOWER_FOREST = register("flower_forest", Dimension.OVERWORLD, 0.7F, 0.8F, true);
    public static final ResourceKey<Biome> FOREST = register("forest", Dimension.OVERWORLD, 0.7F, 0.8F, true);
    public static final ResourceKey<Biome> FROZEN_OCEAN = register("frozen_ocean", Dimension.OVERWORLD, 0F, 0.5F, true);
    public static final ResourceKey<Biome> FROZEN_PEAKS = register("frozen_peaks", Dimension.OVERWORLD, -0.7F, 0.9F, true);
    public static final ResourceKey<Biome> FROZEN_RIVER = register("frozen_river", Dimension.OVERWORLD, 0F, 0.5F, true);
    public static final ResourceKey<Biome> GROVE = register("grove", Dimension.OVERWORLD, -0.2F, 0.8F, true);
    public static final ResourceKey<Biome> ICE_SPIKES = register("ice_spikes", Dimension.OVERWORLD, 0F, 0.5F, true);
    public static final ResourceKey<Biome> JAGGED_PEAKS = register("jagged_peaks", Dimension.OVERWORLD, -0.7F, 0.9F, true);
    public static final ResourceKey<Biome> JUNGLE = register("jungle", Dimension.OVERWORLD, 0.95F, 0.9F, true);
    public static final ResourceKey<Biome> LUKEWARM_OCEAN = register("lukewarm_ocean", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> LUSH_CAVES = register("lush_caves", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> MANGROVE_SWAMP = register("mangrove_swamp", Dimension.OVERWORLD, 0.8F, 0.9F, true);
    public static final ResourceKey<Biome> MEADOW = register("meadow", Dimension.OVERWORLD, 0.5F, 0.8F, true);
    public static final ResourceKey<Biome> MUSHROOM_FIELDS = register("mushroom_fields", Dimension.OVERWORLD, 0.9F, 1F, true);
    public static final ResourceKey<Biome> NETHER_WASTES = register("nether_wastes", Dimension.NETHER, 2F, 0F, false);
    public static final ResourceKey<Biome> OCEAN = register("ocean", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> OLD_GROWTH_BIRCH_FOREST = register("old_growth_birch_forest", Dimension.OVERWORLD, 0.6F, 0.6F, true);
    public static final ResourceKey<Biome> OLD_GROWTH_PINE_TAIGA = register("old_growth_pine_taiga", Dimension.OVERWORLD, 0.3F, 0.8F, true);
    public static final ResourceKey<Biome> OLD_GROWTH_SPRUCE_TAIGA = register("old_growth_spruce_taiga", Dimension.OVERWORLD, 0.25F, 0.8F, true);
    public static final ResourceKey<Biome> PLAINS = register("plains", Dimension.OVERWORLD, 0.8F, 0.4F, true);
    public static final ResourceKey<Biome> RIVER = register("river", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> SAVANNA = register("savanna", Dimension.OVERWORLD, 2F, 0F, false);
    public static final ResourceKey<Biome> SAVANNA_PLATEAU = register("savanna_plateau", Dimension.OVERWORLD, 2F, 0F, false);
    public static final ResourceKey<Biome> SMALL_END_ISLANDS = register("small_end_islands", Dimension.END, 0.5F, 0.5F, false);
    public static final ResourceKey<Biome> SNOWY_BEACH = register("snowy_beach", Dimension.OVERWORLD, 0.05F, 0.3F, true);
    public static final ResourceKey<Biome> SNOWY_PLAINS = register("snowy_plains", Dimension.OVERWORLD, 0F, 0.5F, true);
    public static final ResourceKey<Biome> SNOWY_SLOPES = register("snowy_slopes", Dimension.OVERWORLD, -0.3F, 0.9F, true);
    public static final ResourceKey<Biome> SNOWY_TAIGA = register("snowy_taiga", Dimension.OVERWORLD, -0.5F, 0.4F, true);
    public static final ResourceKey<Biome> SOUL_SAND_VALLEY = register("soul_sand_valley", Dimension.NETHER, 2F, 0F, false);
    public static final ResourceKey<Biome> SPARSE_JUNGLE = register("sparse_jungle", Dimension.OVERWORLD, 0.95F, 0.8F, true);
    public static final ResourceKey<Biome> STONY_PEAKS = register("stony_peaks", Dimension.OVERWORLD, 1F, 0.3F, true);
    public static final ResourceKey<Biome> STONY_SHORE = register("stony_shore", Dimension.OVERWORLD, 0.2F, 0.3F, true);
    public static final ResourceKey<Biome> SUNFLOWER_PLAINS = register("sunflower_plains", Dimension.OVERWORLD, 0.8F, 0.4F, true);
    public static final ResourceKey<Biome> SWAMP = register("swamp", Dimension.OVERWORLD, 0.8F, 0.9F, true);
    public static final ResourceKey<Biome> TAIGA = register("taiga", Dimension.OVERWORLD, 0.25F, 0.8F, true);
    public static final ResourceKey<Biome> THE_END = register("the_end", Dimension.END, 0.5F, 0.5F, false);
    public static final ResourceKey<Biome> THE_VOID = register("the_void", Dimension.OVERWORLD, 0.5F, 0.5F, false);
    public static final ResourceKey<Biome> WARM_OCEAN = register("warm_ocean", Dimension.OVERWORLD, 0.5F, 0.5F, true);
    public static final ResourceKey<Biome> WARPED_FOREST = register("warped_forest", Dimension.NETHER, 2F, 0F, false);
    public static final ResourceKey<Biome> WINDSWEPT_FOREST = register("windswept_forest", Dimension.OVERWORLD, 0.2F, 0.3F, true);
    public static final ResourceKey<Biome> WINDSWEPT_GRAVELLY_HILLS = register("windswept_gravelly_hills", Dimension.OVERWORLD, 0.2F, 0.3F, true);
    public static final ResourceKey<Biome> WINDSWEPT_HILLS = register("windswept_hills", Dimension.OVERWORLD, 0.2F, 0.3F, true);
    public static final ResourceKey<Biome> WINDSWEPT_SAVANNA = register("windswept_savanna", Dimension.OVERWORLD, 2F, 0F, false);
    public static final ResourceKey<Biome> WOODED_BADLANDS = register("wooded_badlands", Dimension.OVERWORLD, 2F, 0F, false);

    private Biomes() {
    }

    private static ResourceKey<Biome> register(String path, Dimension home, float temperature, float downfall, boolean precipitation) {
        ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(path));
        // Each Biome gets only precipitation, temperature and downfall, while the host's biome
        // also has effects, mob spawns, generation settings and a temperature modifier.
        VANILLA.put(key, new Biome(precipitation, temperature, downfall));
        HOME.put(key, home);
        return key;
    }

    // The vanilla biomes of one dimension; the overworld's noise layout leaves out the_void.
    public static List<ResourceKey<Biome>> of(Dimension dimension) {
        List<ResourceKey<Biome>> keys = new ArrayList<>();
        HOME.forEach((key, home) -> {
            if (home == dimension && key != THE_VOID) keys.add(key);
        });
        return keys;
    }

    // Registers the vanilla biomes, as the vanilla data pack does before mods' files load.
    public static void bootstrap(Registry<Biome> registry) { VANILLA.forEach(registry::register); }
}
