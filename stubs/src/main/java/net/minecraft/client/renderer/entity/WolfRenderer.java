// Stand-in for the host's WolfRenderer: the vanilla wolf renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no collar and never animates, unlike vanilla.
 */
public class WolfRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public WolfRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("wolf"), "main"));
    }
}
