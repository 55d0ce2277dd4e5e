// Stand-in for the host's ModelLayers: the vanilla model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Builds each location as the host does, but declares only some of the host's layers.
 */
public final class ModelLayers {
    public static final ModelLayerLocation CAMEL = layer("camel", "main");
    public static final ModelLayerLocation DONKEY = layer("donkey", "main");
    public static final ModelLayerLocation MULE = layer("mule", "main");
    public static final ModelLayerLocation GIANT = layer("giant", "main");
    public static final ModelLayerLocation GLOW_SQUID = layer("glow_squid", "main");
    public static final ModelLayerLocation SQUID = layer("squid", "main");
    public static final ModelLayerLocation LLAMA = layer("llama", "main");
    public static final ModelLayerLocation TRADER_LLAMA = layer("trader_llama", "main");
    public static final ModelLayerLocation PIGLIN = layer("piglin", "main");
    public static final ModelLayerLocation PIGLIN_INNER_ARMOR = layer("piglin", "inner_armor");
    public static final ModelLayerLocation PIGLIN_OUTER_ARMOR = layer("piglin", "outer_armor");
    public static final ModelLayerLocation PIGLIN_BRUTE = layer("piglin_brute", "main");
    public static final ModelLayerLocation PIGLIN_BRUTE_INNER_ARMOR = layer("piglin_brute", "inner_armor");
    public static final ModelLayerLocation PIGLIN_BRUTE_OUTER_ARMOR = layer("piglin_brute", "outer_armor");
    public static final ModelLayerLocation ZOMBIFIED_PIGLIN = layer("zombified_piglin", "main");
    public static final ModelLayerLocation ZOMBIFIED_PIGLIN_INNER_ARMOR = layer("zombified_piglin", "inner_armor");
    public static final ModelLayerLocation ZOMBIFIED_PIGLIN_OUTER_ARMOR = layer("zombified_piglin", "outer_armor");
    public static final ModelLayerLocation SKELETON_HORSE = layer("skeleton_horse", "main");
    public static final ModelLayerLocation ZOMBIE_HORSE = layer("zombie_horse", "main");
    public static final ModelLayerLocation IRON_GOLEM = layer("iron_golem", "main");
    public static final ModelLayerLocation WITHER_SKELETON = layer("wither_skeleton", "main");
    public static final ModelLayerLocation ENDERMAN = layer("enderman", "main");
    public static final ModelLayerLocation PLAYER_OUTER_ARMOR = layer("player", "outer_armor");

    private ModelLayers() {
    }

    private static ModelLayerLocation layer(String model, String layer) {
        return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(model), layer);
    }
}
