// Stand-in for the host's VindicatorRenderer: the vanilla vindicator renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no held item and never animates, unlike vanilla.
 */
public class VindicatorRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public VindicatorRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("vindicator"), "main"));
    }
}
