// Stand-in for the host's TadpoleRenderer: the vanilla tadpole renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's tadpole model.
 */
public class TadpoleRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public TadpoleRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("tadpole"), "main"));
    }
}
