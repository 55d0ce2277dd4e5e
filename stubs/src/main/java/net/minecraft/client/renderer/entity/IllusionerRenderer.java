// Stand-in for the host's IllusionerRenderer: the vanilla illusioner renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no held items and never animates, unlike vanilla.
 */
public class IllusionerRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public IllusionerRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("illusioner"), "main"));
    }
}
