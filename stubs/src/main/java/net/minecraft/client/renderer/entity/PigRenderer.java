// Stand-in for the host's PigRenderer: the vanilla pig renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no saddle and never animates, unlike vanilla.
 */
public class PigRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public PigRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("pig"), "main"));
    }
}
