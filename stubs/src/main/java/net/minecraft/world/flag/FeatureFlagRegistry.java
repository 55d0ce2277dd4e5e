// Stand-in for the host's FeatureFlagRegistry: the known feature flags (every flag is on).
package net.minecraft.world.flag;

public final class FeatureFlagRegistry {
    public FeatureFlagSet allFlags() { return FeatureFlagSet.all(); }
}
