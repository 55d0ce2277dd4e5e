// Stand-in for the host's StriderRenderer: the vanilla strider renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no saddle and never animates, unlike vanilla.
 */
public class StriderRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public StriderRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("strider"), "main"));
    }
}
