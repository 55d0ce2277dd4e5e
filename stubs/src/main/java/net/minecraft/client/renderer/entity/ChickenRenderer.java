// Stand-in for the host's ChickenRenderer: the vanilla chicken renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Takes any Mob, but the host's is typed to Chicken.
 */
public class ChickenRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public ChickenRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("chicken"), "main"));
    }
}
