// Stand-in for the host's EvokerRenderer: the vanilla evoker renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class EvokerRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public EvokerRenderer(EntityRendererProvider.Context context) {
        // No held-item layer is added, unlike the host.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("evoker"), "main"));
    }
}
