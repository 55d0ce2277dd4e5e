// Stand-in for the host's PolarBearRenderer: the vanilla polar bear renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's polar bear model.
 */
public class PolarBearRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public PolarBearRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("polar_bear"), "main"));
    }
}
