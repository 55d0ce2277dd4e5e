// Stand-in for the host's GhastRenderer: the vanilla ghast renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class GhastRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public GhastRenderer(EntityRendererProvider.Context context) {
        // Unlike the host, no 4.5 scale is applied.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("ghast"), "main"));
    }
}
