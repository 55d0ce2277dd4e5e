// Stand-in for the host's DolphinRenderer: the vanilla dolphin renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class DolphinRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public DolphinRenderer(EntityRendererProvider.Context context) {
        // No carried-item layer is added, unlike the host.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("dolphin"), "main"));
    }
}
