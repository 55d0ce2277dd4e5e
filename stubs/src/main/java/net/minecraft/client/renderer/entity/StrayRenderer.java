// Stand-in for the host's StrayRenderer: the vanilla stray renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no clothing or armor and never animates, unlike vanilla.
 */
public class StrayRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public StrayRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("stray"), "main"));
    }
}
