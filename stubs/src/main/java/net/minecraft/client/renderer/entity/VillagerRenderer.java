// Stand-in for the host's VillagerRenderer: the vanilla villager renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no profession clothing and never animates, unlike vanilla.
 */
public class VillagerRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public VillagerRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("villager"), "main"));
    }
}
