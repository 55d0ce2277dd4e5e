// Stand-in for the host's ElderGuardianRenderer: the vanilla elder guardian renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class ElderGuardianRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    public ElderGuardianRenderer(EntityRendererProvider.Context context) {
        // Unlike the host, no 2.35 scale is applied.
        super(context, new ModelLayerLocation(ResourceLocation.withDefaultNamespace("elder_guardian"), "main"));
    }
}
