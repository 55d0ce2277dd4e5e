// Stand-in for the host's SilverfishRenderer: the vanilla silverfish renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's silverfish model.
 */
public class SilverfishRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public SilverfishRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("silverfish"), "main"));
    }
}
