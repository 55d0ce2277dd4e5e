// Stand-in for the host's MagmaCubeRenderer: the vanilla magma cube renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Ignores cube size and never animates, unlike vanilla.
 */
public class MagmaCubeRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public MagmaCubeRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("magma_cube"), "main"));
    }
}
