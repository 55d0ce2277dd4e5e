// Stand-in for the host's TurtleRenderer: the vanilla turtle renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's turtle model.
 */
public class TurtleRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public TurtleRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("turtle"), "main"));
    }
}
