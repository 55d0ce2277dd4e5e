// Stand-in for the host's FeatureFlags.
package net.minecraft.world.flag;

public class FeatureFlags {
}
