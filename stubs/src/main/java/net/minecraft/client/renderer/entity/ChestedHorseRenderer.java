// Stand-in for the host's ChestedHorseRenderer: the vanilla donkey or mule renderer: its layer and scale.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.Mob;

public class ChestedHorseRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    private final float scale;

    public ChestedHorseRenderer(EntityRendererProvider.Context context, float scale, ModelLayerLocation layer) {
        super(context, layer);
        this.scale = scale;
    }

    @Override
    protected void scale(T entity, PoseStack pose, float partialTick) {
        pose.scale(scale, scale, scale);
    }
}
