// Stand-in for the host's WorldPresetTags: the world-preset tags the create-world screen lists presets from.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.presets.WorldPreset;

public final class WorldPresetTags {
    public static final TagKey<WorldPreset> NORMAL = TagKey.create(Registries.WORLD_PRESET, ResourceLocation.withDefaultNamespace("normal"));

    private WorldPresetTags() {
    }
}
