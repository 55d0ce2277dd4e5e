// Stand-in for the host's BuiltinDimensionTypes: the four vanilla dimension types (one line each: scale, min y, height, logical height, flags).
package net.minecraft.world.level.dimension;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class BuiltinDimensionTypes {
    public static final ResourceKey<DimensionType> OVERWORLD = key("overworld");
    public static final ResourceKey<DimensionType> NETHER = key("the_nether");
    public static final ResourceKey<DimensionType> END = key("the_end");
    public static final ResourceKey<DimensionType> OVERWORLD_CAVES = key("overworld_caves");

    private BuiltinDimensionTypes() {
    }

    private static ResourceKey<DimensionType> key(String path) { return ResourceKey.create(Registries.DIMENSION_TYPE, ResourceLocation.withDefaultNamespace(path)); }

    /**
     * Registers into a registry; Minecraft's bootstrap uses a bootstrap context, and its types
     * also set ambient light, fixed time and monster spawning.
     */
    public static void bootstrap(Registry<DimensionType> registry) {
        registry.register(OVERWORLD, new DimensionType(1, -64, 384, 384, false, false, true, false, true, true, false));
        registry.register(NETHER, new DimensionType(8, 0, 256, 128, true, true, false, true, false, false, true));
        registry.register(END, new DimensionType(1, 0, 256, 256, false, false, false, false, false, false, false));
        registry.register(OVERWORLD_CAVES, new DimensionType(1, -64, 384, 384, false, false, true, true, true, true, false));
    }
}
