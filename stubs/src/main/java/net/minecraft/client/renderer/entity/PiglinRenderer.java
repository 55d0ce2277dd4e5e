// Stand-in for the host's PiglinRenderer: the vanilla piglin renderer: body and armor layers, and whether it is the zombified kind.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.Mob;

public class PiglinRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public PiglinRenderer(EntityRendererProvider.Context context, ModelLayerLocation body, ModelLayerLocation innerArmor,
                          ModelLayerLocation outerArmor, boolean zombified) {
        super(context, body);
    }
}
