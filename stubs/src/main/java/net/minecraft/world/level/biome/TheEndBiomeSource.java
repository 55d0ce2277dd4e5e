// Stand-in for the host's TheEndBiomeSource: the five End biomes; the central island is the_end, other cells pick by position.
package net.minecraft.world.level.biome;

import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;

public final class TheEndBiomeSource extends BiomeSource {
    private final List<Holder<Biome>> biomes;

    private TheEndBiomeSource(List<Holder<Biome>> biomes) { this.biomes = biomes; }

    public static TheEndBiomeSource create(HolderGetter<Biome> getter) {
        return new TheEndBiomeSource(List.of(getter.getOrThrow(Biomes.THE_END), getter.getOrThrow(Biomes.END_HIGHLANDS),
                getter.getOrThrow(Biomes.END_MIDLANDS), getter.getOrThrow(Biomes.SMALL_END_ISLANDS), getter.getOrThrow(Biomes.END_BARRENS)));
    }

    @Override protected Stream<Holder<Biome>> collectPossibleBiomes() { return biomes.stream(); }

    @Override protected MapCodec<? extends BiomeSource> codec() { return MapCodec.unit(this); }

    // Quart coordinates: within 64 blocks of the origin is the main island.
    @Override public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        if ((long) x * x + (long) z * z <= 256L) return biomes.get(0);
        return biomes.get(1 + Math.floorMod(Objects.hash(x >> 4, z >> 4), biomes.size() - 1));
    }
}
