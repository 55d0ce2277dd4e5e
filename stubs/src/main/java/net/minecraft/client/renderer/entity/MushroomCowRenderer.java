// Stand-in for the host's MushroomCowRenderer: the vanilla mooshroom renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no mushrooms and never animates, unlike vanilla.
 */
public class MushroomCowRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public MushroomCowRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("mooshroom"), "main"));
    }
}
