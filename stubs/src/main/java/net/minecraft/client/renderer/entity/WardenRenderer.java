// Stand-in for the host's WardenRenderer: the vanilla warden renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no glowing layers and never animates, unlike vanilla.
 */
public class WardenRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public WardenRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("warden"), "main"));
    }
}
