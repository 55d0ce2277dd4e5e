// Stand-in for the host's LivingEntityRenderer: scales, poses the model, draws it with its render type, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws every entity unrotated, with zero limb swing and head angles and the body always treated
 * as visible, unlike vanilla.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    private static final int NO_OVERLAY = 10 << 16;
    protected M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    protected final boolean addLayer(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    @Override
    public M getModel() {
        return model;
    }

    /**
     * Returns one fixed value whatever the hurt state, unlike vanilla, which tints hurt entities
     * red.
     */
    public static int getOverlayCoords(LivingEntity entity, float whiteOverlayProgress) {
        return NO_OVERLAY;
    }

    protected void scale(T entity, PoseStack pose, float partialTick) {
    }

    protected RenderType getRenderType(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        return bodyVisible ? RenderType.entityCutoutNoCull(getTextureLocation(entity)) : null;
    }

    @Override
    public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int packedLight) {
        pose.pushPose();
        scale(entity, pose, partialTick);
        float age = entity.tickCount + partialTick;
        model.setupAnim(entity, 0.0F, 0.0F, age, 0.0F, 0.0F);
        RenderType type = getRenderType(entity, true, false, false);
        if (type != null) model.renderToBuffer(pose, buffers.getBuffer(type), packedLight, getOverlayCoords(entity, 0.0F), -1);
        for (RenderLayer<T, M> layer : layers) layer.render(pose, buffers, packedLight, entity, 0.0F, 0.0F, partialTick, age, 0.0F, 0.0F);
        pose.popPose();
    }
}
