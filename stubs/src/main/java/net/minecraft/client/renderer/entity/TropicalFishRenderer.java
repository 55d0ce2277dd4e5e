// Stand-in for the host's TropicalFishRenderer: the vanilla tropical fish renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Uses one shape with no pattern layer and never animates, unlike vanilla.
 */
public class TropicalFishRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public TropicalFishRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("tropical_fish"), "main"));
    }
}
