// Stand-in for the host's ZoglinRenderer: the vanilla zoglin renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's zoglin model.
 */
public class ZoglinRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public ZoglinRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("zoglin"), "main"));
    }
}
