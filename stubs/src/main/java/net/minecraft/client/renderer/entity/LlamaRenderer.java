// Stand-in for the host's LlamaRenderer: the vanilla llama renderer, for the layer it is given (llama or trader llama).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.Mob;

public class LlamaRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public LlamaRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context, layer);
    }
}
