// Stand-in for the host's SalmonRenderer: the vanilla salmon renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's salmon model.
 */
public class SalmonRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public SalmonRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("salmon"), "main"));
    }
}
