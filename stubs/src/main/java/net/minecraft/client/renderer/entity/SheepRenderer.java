// Stand-in for the host's SheepRenderer: the vanilla sheep renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no wool and never animates, unlike vanilla.
 */
public class SheepRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public SheepRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("sheep"), "main"));
    }
}
