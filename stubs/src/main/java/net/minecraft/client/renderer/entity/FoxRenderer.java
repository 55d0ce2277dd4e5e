// Stand-in for the host's FoxRenderer: the vanilla fox renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class FoxRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public FoxRenderer(EntityRendererProvider.Context context) {
        // No held-item layer is added, unlike the host.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("fox"), "main"));
    }
}
