// Stand-in for the host's WorldDimensions: the dimensions a new world is made of.
package net.minecraft.world.level.levelgen;

import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.dimension.LevelStem;

public record WorldDimensions(Map<ResourceKey<LevelStem>, LevelStem> dimensions) {
}
