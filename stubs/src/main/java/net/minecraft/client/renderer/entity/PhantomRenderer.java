// Stand-in for the host's PhantomRenderer: the vanilla phantom renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no eyes layer and never animates, unlike vanilla.
 */
public class PhantomRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public PhantomRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("phantom"), "main"));
    }
}
