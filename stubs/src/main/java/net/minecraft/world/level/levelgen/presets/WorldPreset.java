// Stand-in for the host's WorldPreset: a named set of dimensions offered when creating a world.
package net.minecraft.world.level.levelgen.presets;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.WorldDimensions;

public class WorldPreset {
    private final Map<ResourceKey<LevelStem>, LevelStem> dimensions;

    public WorldPreset(Map<ResourceKey<LevelStem>, LevelStem> dimensions) { this.dimensions = new LinkedHashMap<>(dimensions); }

    public WorldDimensions createWorldDimensions() { return new WorldDimensions(new LinkedHashMap<>(dimensions)); }

    public Optional<LevelStem> overworld() { return Optional.ofNullable(dimensions.get(LevelStem.OVERWORLD)); }
}
