// Stand-in for the host's GiantMobRenderer: the vanilla giant renderer: a zombie model drawn at the given scale.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.world.entity.Mob;

public class GiantMobRenderer<T extends Mob> extends MobRenderer<T, EntityModel<T>> {
    private final float scale;

    public GiantMobRenderer(EntityRendererProvider.Context context, float scale) {
        super(context, ModelLayers.GIANT);
        this.scale = scale;
    }

    @Override
    protected void scale(T entity, PoseStack pose, float partialTick) {
        pose.scale(scale, scale, scale);
    }
}
