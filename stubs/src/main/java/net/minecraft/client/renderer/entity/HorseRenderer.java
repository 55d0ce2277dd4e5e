// Stand-in for the host's HorseRenderer: the vanilla horse renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no markings or armor and never animates, unlike vanilla.
 */
public class HorseRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public HorseRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("horse"), "main"));
    }
}
