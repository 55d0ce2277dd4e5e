/*
 * Supplies a biome source that lets the vanilla End source decide which biome sits at each
 * position, then renames that biome to its themed counterpart. The constructor builds the vanilla
 * source and fills a map from each of its possible biomes to a themed biome looked up by path.
 * Lookups go through the vanilla source and then through that map, so the layout stays vanilla and
 * only the biomes change.
 */
package net.renlatra.easycreate.worldgen.dimension;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.Map;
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
import net.minecraft.world.level.biome.TheEndBiomeSource;

/** Maps vanilla End biomes to their themed counterparts, keeping the vanilla End biome layout. */
public final class EcreateEndBiomeSource extends BiomeSource {
    public static final MapCodec<EcreateEndBiomeSource> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
        .group(RegistryOps.retrieveGetter(Registries.BIOME)).apply(instance, EcreateEndBiomeSource::new));

    /**
     * Never exposed; it is kept only to compute vanilla End positions.
     */
    private final TheEndBiomeSource delegate;
    /**
     * Keys are vanilla End holders, values are themed holders; it is filled once in the
     * constructor and only read after that.
     */
    private final Map<Holder<Biome>, Holder<Biome>> counterparts = new HashMap<>();

    public EcreateEndBiomeSource(HolderGetter<Biome> biomes) {
        this.delegate = TheEndBiomeSource.create(biomes);
        // Keys come from the delegate's own possible biomes, so each vanilla biome it can return
        // has an entry. For example, minecraft:the_end maps to easycreate:themed/the_end, and
        // getOrThrow throws if that themed biome is not registered.
        for (Holder<Biome> biome : this.delegate.possibleBiomes()) {
            counterparts.put(biome, biomes.getOrThrow(ResourceKey.create(Registries.BIOME,
                ResourceLocation.fromNamespaceAndPath("easycreate", "themed/" + biome.unwrapKey().orElseThrow().location().getPath()))));
        }
    }

    @Override
    protected Stream<Holder<Biome>> collectPossibleBiomes() {
        // Only the themed values are reported, so the vanilla End biomes are never listed as
        // possible here.
        return counterparts.values().stream();
    }

    @Override
    protected MapCodec<? extends BiomeSource> codec() {
        return CODEC;
    }

    @Override
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        // The delegate picks the vanilla biome for the position and the map turns it into its
        // themed counterpart.
        return counterparts.get(delegate.getNoiseBiome(x, y, z, sampler));
    }
}
