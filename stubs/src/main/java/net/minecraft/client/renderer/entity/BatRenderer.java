// Stand-in for the host's BatRenderer: the vanilla bat renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Takes any Mob, but the host's is typed to Bat.
 */
public class BatRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public BatRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("bat"), "main"));
    }
}
