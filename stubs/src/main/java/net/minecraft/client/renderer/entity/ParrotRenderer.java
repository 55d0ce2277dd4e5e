// Stand-in for the host's ParrotRenderer: the vanilla parrot renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's parrot model.
 */
public class ParrotRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public ParrotRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("parrot"), "main"));
    }
}
