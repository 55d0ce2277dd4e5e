// Stand-in for the host's CatRenderer: the vanilla cat renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class CatRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public CatRenderer(EntityRendererProvider.Context context) {
        // No collar layer is added, unlike the host.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("cat"), "main"));
    }
}
