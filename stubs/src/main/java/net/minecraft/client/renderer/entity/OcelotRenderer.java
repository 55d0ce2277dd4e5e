// Stand-in for the host's OcelotRenderer: the vanilla ocelot renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's ocelot model.
 */
public class OcelotRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public OcelotRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("ocelot"), "main"));
    }
}
