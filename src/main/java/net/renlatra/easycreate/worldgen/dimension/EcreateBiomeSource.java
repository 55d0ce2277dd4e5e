/*
 * Supplies a biome source that keeps the vanilla overworld or nether multi-noise climate layout
 * but answers each lookup with a themed biome from the easycreate namespace. The constructor
 * builds the vanilla preset's parameter list, swaps every biome for its themed counterpart once,
 * and hands the result to an inner multi-noise source that answers all later queries. Which preset
 * is used is fixed by which of the two codecs created the instance.
 */
package net.renlatra.easycreate.worldgen.dimension;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;

/** Uses the vanilla overworld or nether multi-noise layout, with every biome swapped for its themed counterpart. */
public final class EcreateBiomeSource extends BiomeSource {
    /**
     * The codec serializes no fields of its own: it only pulls the biome lookup from
     * registry-aware ops, so the nether flag is carried by which codec is used, not by the data.
     */
    public static final MapCodec<EcreateBiomeSource> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
        .group(RegistryOps.retrieveGetter(Registries.BIOME)).apply(instance, EcreateBiomeSource::new));
    public static final MapCodec<EcreateBiomeSource> NETHER_CODEC = RecordCodecBuilder.mapCodec(instance -> instance
        .group(RegistryOps.retrieveGetter(Registries.BIOME))
        .apply(instance, biomes -> new EcreateBiomeSource(biomes, true)));

    private final MultiNoiseBiomeSource delegate;
    private final boolean nether;

    public EcreateBiomeSource(HolderGetter<Biome> biomes) {
        this(biomes, false);
    }

    /**
     * Fails on construction if any themed biome is missing, because getOrThrow throws for an
     * absent key.
     */
    private EcreateBiomeSource(HolderGetter<Biome> biomes, boolean nether) {
        this.nether = nether;
        var nativeParameters = new MultiNoiseBiomeSourceParameterList(
            nether ? MultiNoiseBiomeSourceParameterList.Preset.NETHER : MultiNoiseBiomeSourceParameterList.Preset.OVERWORLD, biomes
        ).parameters();
        // Each climate point keeps its parameters and only its biome changes; the vanilla
        // namespace is dropped, so minecraft:plains becomes easycreate:themed/plains.
        this.delegate = MultiNoiseBiomeSource.createFromList(new Climate.ParameterList<>(nativeParameters.values().stream()
            .map(pair -> pair.mapSecond(biome -> biomes.getOrThrow(ResourceKey.create(
                Registries.BIOME, ResourceLocation.fromNamespaceAndPath("easycreate", "themed/" + biome.unwrapKey().orElseThrow().location().getPath())
            )))).toList()));
    }

    @Override
    protected Stream<Holder<Biome>> collectPossibleBiomes() {
        // The inner source was built from themed holders, so this already yields themed biomes
        // only.
        return this.delegate.possibleBiomes().stream();
    }

    @Override
    protected MapCodec<? extends BiomeSource> codec() {
        // Must return the codec that matches the flag, or the instance would be saved and reloaded
        // with the other preset.
        return this.nether ? NETHER_CODEC : CODEC;
    }

    @Override
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        return this.delegate.getNoiseBiome(x, y, z, sampler);
    }
}
