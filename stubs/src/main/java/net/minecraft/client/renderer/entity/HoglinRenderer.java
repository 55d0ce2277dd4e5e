// Stand-in for the host's HoglinRenderer: the vanilla hoglin renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Its model never animates, unlike vanilla's hoglin model.
 */
public class HoglinRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public HoglinRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("hoglin"), "main"));
    }
}
