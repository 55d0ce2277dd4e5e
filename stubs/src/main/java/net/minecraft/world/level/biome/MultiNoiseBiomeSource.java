// Stand-in for the host's MultiNoiseBiomeSource: a biome layout list; without noise a position picks its entry by 64-block cell.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;
import net.minecraft.core.Holder;

public final class MultiNoiseBiomeSource extends BiomeSource {
    private final List<Pair<Climate.ParameterPoint, Holder<Biome>>> values;

    private MultiNoiseBiomeSource(List<Pair<Climate.ParameterPoint, Holder<Biome>>> values) { this.values = values; }

    public static MultiNoiseBiomeSource createFromList(Climate.ParameterList<Holder<Biome>> list) { return new MultiNoiseBiomeSource(list.values()); }

    @Override protected Stream<Holder<Biome>> collectPossibleBiomes() { return values.stream().map(Pair::getSecond); }

    @Override protected MapCodec<? extends BiomeSource> codec() { return MapCodec.unit(this); }

    @Override public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        // Ignores y and the sampler, unlike the real source, which matches sampled climate noise
        // against the parameter points; here a hash of the 16-quart cell picks the entry.
        return values.get(Math.floorMod(Objects.hash(x >> 4, z >> 4), values.size())).getSecond();
    }
}
