// Stand-in for the host's ShulkerRenderer: the vanilla shulker renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's shulker model.
 */
public class ShulkerRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public ShulkerRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("shulker"), "main"));
    }
}
