// Stand-in for the host's SnifferRenderer: the vanilla sniffer renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's sniffer model.
 */
public class SnifferRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public SnifferRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("sniffer"), "main"));
    }
}
