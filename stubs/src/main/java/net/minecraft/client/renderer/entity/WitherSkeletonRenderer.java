// Stand-in for the host's WitherSkeletonRenderer: the vanilla wither skeleton renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no armor or held items and never animates, unlike vanilla.
 */
public class WitherSkeletonRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public WitherSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("wither_skeleton"), "main"));
    }
}
