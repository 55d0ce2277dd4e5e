// Stand-in for the host's PandaRenderer: the vanilla panda renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no held item and never animates, unlike vanilla.
 */
public class PandaRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public PandaRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("panda"), "main"));
    }
}
