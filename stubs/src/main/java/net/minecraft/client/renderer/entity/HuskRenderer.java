// Stand-in for the host's HuskRenderer: the vanilla husk renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no armor layer and never animates, unlike vanilla.
 */
public class HuskRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public HuskRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("husk"), "main"));
    }
}
