// Stand-in for the host's CamelRenderer: the vanilla camel renderer, for the layer it is given.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.Mob;

public class CamelRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public CamelRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context, layer);
    }
}
