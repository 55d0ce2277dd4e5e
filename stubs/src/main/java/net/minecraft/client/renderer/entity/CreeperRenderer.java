// Stand-in for the host's CreeperRenderer: the vanilla creeper renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class CreeperRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public CreeperRenderer(EntityRendererProvider.Context context) {
        // No charged-creeper layer is added, unlike the host.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("creeper"), "main"));
    }
}
