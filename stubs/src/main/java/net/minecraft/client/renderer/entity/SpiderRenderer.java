// Stand-in for the host's SpiderRenderer: the vanilla spider renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no glowing eyes and never animates, unlike vanilla.
 */
public class SpiderRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public SpiderRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("spider"), "main"));
    }
}
