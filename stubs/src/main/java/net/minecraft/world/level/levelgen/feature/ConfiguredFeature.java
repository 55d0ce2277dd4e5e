// Stand-in for the host's ConfiguredFeature: only named by key (worldgen is not run).
package net.minecraft.world.level.levelgen.feature;

public final class ConfiguredFeature<FC, F> {
    private ConfiguredFeature() {
    }
}
