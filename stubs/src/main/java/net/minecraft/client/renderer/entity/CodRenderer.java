// Stand-in for the host's CodRenderer: the vanilla cod renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Takes any Mob, but the host's is typed to Cod.
 */
public class CodRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public CodRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("cod"), "main"));
    }
}
