// Stand-in for the host's EndermanRenderer: the vanilla enderman renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class EndermanRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public EndermanRenderer(EntityRendererProvider.Context context) {
        // No eye-glow or carried-block layers, unlike the host.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("enderman"), "main"));
    }
}
