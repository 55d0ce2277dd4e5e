// Stand-in for the host's EnderDragonRenderer: the vanilla ender dragon renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * The host's version extends EntityRenderer, not MobRenderer.
 */
public class EnderDragonRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public EnderDragonRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("ender_dragon"), "main"));
    }
}
