// Stand-in for the host's IronGolemRenderer: the vanilla iron golem renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no cracks or flower and never animates, unlike vanilla.
 */
public class IronGolemRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public IronGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("iron_golem"), "main"));
    }
}
