// Stand-in for the host's CaveSpiderRenderer: the vanilla cave spider renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class CaveSpiderRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public CaveSpiderRenderer(EntityRendererProvider.Context context) {
        // Unlike the host, no 0.7 scale is applied.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("cave_spider"), "main"));
    }
}
