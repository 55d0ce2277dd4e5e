// Stand-in for the host's AllayRenderer: the vanilla allay renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class AllayRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public AllayRenderer(EntityRendererProvider.Context context) {
        // No held-item layer is added, unlike the host.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("allay"), "main"));
    }
}
