// Stand-in for the host's BlazeRenderer: the vanilla blaze renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class BlazeRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public BlazeRenderer(EntityRendererProvider.Context context) {
        // Unlike the host, no override forces full brightness.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("blaze"), "main"));
    }
}
