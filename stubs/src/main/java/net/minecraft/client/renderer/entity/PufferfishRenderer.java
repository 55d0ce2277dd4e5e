// Stand-in for the host's PufferfishRenderer: the vanilla pufferfish renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Uses one model whatever the puff state and never animates, unlike vanilla.
 */
public class PufferfishRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public PufferfishRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("pufferfish"), "main"));
    }
}
