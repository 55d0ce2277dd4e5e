// Stand-in for the host's BiomeSource: the biomes a dimension's generator can place and the one at a position.
package net.minecraft.world.level.biome;

import com.mojang.serialization.MapCodec;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.core.Holder;

public abstract class BiomeSource {
    private Set<Holder<Biome>> possible;

    protected abstract Stream<Holder<Biome>> collectPossibleBiomes();

    protected abstract MapCodec<? extends BiomeSource> codec();

    public abstract Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler);

    public Set<Holder<Biome>> possibleBiomes() {
        if (possible == null) possible = collectPossibleBiomes().collect(Collectors.toCollection(LinkedHashSet::new));
        return possible;
    }
}
