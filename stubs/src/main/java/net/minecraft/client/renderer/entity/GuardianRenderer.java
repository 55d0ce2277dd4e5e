// Stand-in for the host's GuardianRenderer: the vanilla guardian renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class GuardianRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public GuardianRenderer(EntityRendererProvider.Context context) {
        // Unlike the host, no attack beam is drawn here.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("guardian"), "main"));
    }
}
