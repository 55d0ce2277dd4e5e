// Stand-in for the host's DrownedRenderer: the vanilla drowned renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class DrownedRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public DrownedRenderer(EntityRendererProvider.Context context) {
        // No outer-layer overlay is added, unlike the host.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("drowned"), "main"));
    }
}
