// Stand-in for the host's WorldPresets: the vanilla preset keys and the default (normal) world's dimensions.
package net.minecraft.world.level.levelgen.presets;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.WorldDimensions;

public final class WorldPresets {
    public static final ResourceKey<WorldPreset> NORMAL = ResourceKey.create(Registries.WORLD_PRESET, ResourceLocation.withDefaultNamespace("normal"));

    private WorldPresets() {
    }

    public static WorldDimensions createNormalWorldDimensions(RegistryAccess registries) {
        return registries.registryOrThrow(Registries.WORLD_PRESET).getOrThrow(NORMAL).createWorldDimensions();
    }
}
