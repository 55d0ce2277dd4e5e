/*
 * Holds the keys of the three themed dimensions and registers the biome source codecs under the
 * easycreate namespace. The keys let other code tell whether a level is themed, and register must
 * be given the mod event bus for the codecs to be registered.
 */
package net.renlatra.easycreate.worldgen.dimension;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.BiomeSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Identifiers and codecs for Ecreate-owned dimensions. */
public final class EcreateDimension {
    public static final ResourceKey<Level> LEVEL =
        ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_realm"));
    public static final ResourceKey<Level> NETHER =
        ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_nether"));
    public static final ResourceKey<Level> END =
        ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_end"));

    /**
     * Entries are queued in the static block below and only become real registry entries once
     * register hooks this into the event bus.
     */
    private static final DeferredRegister<MapCodec<? extends BiomeSource>> SOURCES = DeferredRegister.create(Registries.BIOME_SOURCE, "easycreate");

    static {
        // Each name becomes an easycreate: id for its codec, such as easycreate:ecreate_nether for
        // the nether-preset codec.
        SOURCES.register("ecreate_overworld", () -> EcreateBiomeSource.CODEC);
        SOURCES.register("ecreate_nether", () -> EcreateBiomeSource.NETHER_CODEC);
        SOURCES.register("ecreate_end", () -> EcreateEndBiomeSource.CODEC);
    }

    /**
     * True only for these three keys; ResourceKey equality compares both registry and location.
     */
    public static boolean isThemed(ResourceKey<Level> dimension) {
        return dimension.equals(LEVEL) || dimension.equals(NETHER) || dimension.equals(END);
    }

    /**
     * Call with the mod event bus; without it none of the three codecs exist in the registry.
     */
    public static void register(IEventBus bus) {
        SOURCES.register(bus);
    }

    private EcreateDimension() {
    }
}
