// Stand-in for the host's MultiNoiseBiomeSourceParameterList: the vanilla overworld and nether biome layouts, resolved to holders.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class MultiNoiseBiomeSourceParameterList {
    private final Climate.ParameterList<Holder<Biome>> parameters;

    public MultiNoiseBiomeSourceParameterList(Preset preset, HolderGetter<Biome> biomes) {
        List<Pair<Climate.ParameterPoint, Holder<Biome>>> values = new ArrayList<>();
        // Each point holds only its list index, unlike the real list, whose points carry each
        // biome's climate ranges.
        for (ResourceKey<Biome> key : preset.biomes()) values.add(Pair.of(new Climate.ParameterPoint(values.size()), biomes.getOrThrow(key)));
        parameters = new Climate.ParameterList<>(values);
    }

    public Climate.ParameterList<Holder<Biome>> parameters() { return parameters; }

    public record Preset(ResourceLocation id, List<ResourceKey<Biome>> biomes) {
        public static final Preset OVERWORLD = new Preset(ResourceLocation.withDefaultNamespace("overworld"), Biomes.of(Biomes.Dimension.OVERWORLD));
        public static final Preset NETHER = new Preset(ResourceLocation.withDefaultNamespace("nether"), Biomes.of(Biomes.Dimension.NETHER));
    }
}
