// Stand-in for the host's RabbitRenderer: the vanilla rabbit renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's rabbit model.
 */
public class RabbitRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public RabbitRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("rabbit"), "main"));
    }
}
