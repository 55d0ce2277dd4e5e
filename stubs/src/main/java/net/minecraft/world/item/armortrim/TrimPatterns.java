// Stand-in for the host's TrimPatterns: the vanilla armor trim pattern keys.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the keys exist here; vanilla also has a bootstrap step that registers each pattern with its
 * template item and asset id.
 */
public final class TrimPatterns {
    public static final ResourceKey<TrimPattern> SENTRY = key("sentry");
    public static final ResourceKey<TrimPattern> DUNE = key("dune");
    public static final ResourceKey<TrimPattern> COAST = key("coast");
    public static final ResourceKey<TrimPattern> WILD = key("wild");
    public static final ResourceKey<TrimPattern> WARD = key("ward");
    public static final ResourceKey<TrimPattern> EYE = key("eye");
    public static final ResourceKey<TrimPattern> VEX = key("vex");
    public static final ResourceKey<TrimPattern> TIDE = key("tide");
    public static final ResourceKey<TrimPattern> SNOUT = key("snout");
    public static final ResourceKey<TrimPattern> RIB = key("rib");
    public static final ResourceKey<TrimPattern> SPIRE = key("spire");
    public static final ResourceKey<TrimPattern> WAYFINDER = key("wayfinder");
    public static final ResourceKey<TrimPattern> SHAPER = key("shaper");
    public static final ResourceKey<TrimPattern> SILENCE = key("silence");
    public static final ResourceKey<TrimPattern> RAISER = key("raiser");
    public static final ResourceKey<TrimPattern> HOST = key("host");
    public static final ResourceKey<TrimPattern> FLOW = key("flow");
    public static final ResourceKey<TrimPattern> BOLT = key("bolt");

    private TrimPatterns() {
    }

    private static ResourceKey<TrimPattern> key(String name) { return ResourceKey.create(Registries.TRIM_PATTERN, ResourceLocation.withDefaultNamespace(name)); }
}
