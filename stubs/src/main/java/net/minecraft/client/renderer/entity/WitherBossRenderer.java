// Stand-in for the host's WitherBossRenderer: the vanilla wither renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no armor aura and never animates, unlike vanilla.
 */
public class WitherBossRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public WitherBossRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("wither"), "main"));
    }
}
