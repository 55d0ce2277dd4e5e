// Stand-in for the host's SnowGolemRenderer: the vanilla snow golem renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no pumpkin head and never animates, unlike vanilla.
 */
public class SnowGolemRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public SnowGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("snow_golem"), "main"));
    }
}
