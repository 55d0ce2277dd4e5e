// Stand-in for the host's ZombieVillagerRenderer: the vanilla zombie villager renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Adds no layers; vanilla's constructor adds profession and armour layers.
 */
public class ZombieVillagerRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public ZombieVillagerRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("zombie_villager"), "main"));
    }
}
