// Stand-in for the host's ZombieRenderer: the vanilla zombie renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no armor and never animates, unlike vanilla.
 */
public class ZombieRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public ZombieRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("zombie"), "main"));
    }
}
