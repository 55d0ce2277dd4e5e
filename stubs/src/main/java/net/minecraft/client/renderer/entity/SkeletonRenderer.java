// Stand-in for the host's SkeletonRenderer: the vanilla skeleton renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no armor or held items and never animates, unlike vanilla.
 */
public class SkeletonRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public SkeletonRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("skeleton"), "main"));
    }
}
