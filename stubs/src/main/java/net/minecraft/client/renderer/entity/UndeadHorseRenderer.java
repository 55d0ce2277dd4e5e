// Stand-in for the host's UndeadHorseRenderer: the vanilla skeleton or zombie horse renderer, for the layer it is given.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.Mob;

public class UndeadHorseRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public UndeadHorseRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context, layer);
    }
}
