// Stand-in for the host's SlimeRenderer: the vanilla slime renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Ignores slime size and draws no outer layer, unlike vanilla.
 */
public class SlimeRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public SlimeRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("slime"), "main"));
    }
}
