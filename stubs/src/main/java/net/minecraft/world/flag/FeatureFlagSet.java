// Stand-in for the host's FeatureFlagSet: the enabled experimental features (the stand-in enables every one).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    private static final FeatureFlagSet ALL = new FeatureFlagSet();

    private FeatureFlagSet() {
    }

    public static FeatureFlagSet all() { return ALL; }
}
