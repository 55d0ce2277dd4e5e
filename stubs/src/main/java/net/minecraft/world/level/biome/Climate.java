// Stand-in for the host's Climate: a biome layout as (climate point, value) pairs; the stand-in runs no noise.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.List;

public final class Climate {
    private Climate() {
    }

    // Where a biome sits in the layout; the stand-in keeps only its place in the list.
    public record ParameterPoint(int index) {
    }

    public static final class ParameterList<T> {
        private final List<Pair<ParameterPoint, T>> values;

        // Takes pairs of any subtype of T, so a list of registry references can stand for holders.
        public ParameterList(List<? extends Pair<ParameterPoint, ? extends T>> values) {
            this.values = values.stream().map(pair -> Pair.<ParameterPoint, T>of(pair.getFirst(), pair.getSecond())).toList();
        }

        public List<Pair<ParameterPoint, T>> values() { return values; }
    }

    public interface Sampler {
    }
}
