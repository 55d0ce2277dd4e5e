// Stand-in for the host's FrogRenderer: the vanilla frog renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Takes any Mob, but the host's is typed to Frog.
 */
public class FrogRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public FrogRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("frog"), "main"));
    }
}
