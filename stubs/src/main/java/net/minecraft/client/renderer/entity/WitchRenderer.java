// Stand-in for the host's WitchRenderer: the vanilla witch renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no held item and never animates, unlike vanilla.
 */
public class WitchRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public WitchRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("witch"), "main"));
    }
}
