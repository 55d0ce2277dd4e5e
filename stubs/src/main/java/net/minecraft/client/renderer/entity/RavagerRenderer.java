// Stand-in for the host's RavagerRenderer: the vanilla ravager renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's ravager model.
 */
public class RavagerRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public RavagerRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("ravager"), "main"));
    }
}
