/*
 * Renders raid support entities as a small, role-tinted armor silhouette. The body is a humanoid
 * armor model baked from the player outer-armor layer and textured with the mod's armor texture.
 * The role drives three things: scale in scale(), a translucent render type for ECHO, and in the
 * model a raised-arm pose plus a color multiplier. The model stores the role in setupAnim and
 * reads it in renderToBuffer, so setupAnim must run before each render.
 */
package net.renlatra.easycreate.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.renlatra.easycreate.entity.raid.RaidSupportEntity;

public class RaidSupportRenderer
        extends MobRenderer<RaidSupportEntity, RaidSupportRenderer.SupportModel> {
    public RaidSupportRenderer(EntityRendererProvider.Context context) {
        // Shadow radius is 0.3.
        super(context, new SupportModel(
                        context.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)),
                0.3f);
    }

    @Override
    protected void scale(RaidSupportEntity entity, PoseStack pose,
                         float partialTick) {
        // Stationary roles render at 0.55, ECHO at 0.8, and every other role at 0.7.
        float scale = entity.role().stationary() ? 0.55f
                : entity.role() == RaidSupportEntity.Role.ECHO ? 0.8f : 0.7f;
        pose.scale(scale, scale, scale);
    }

    @Override
    public ResourceLocation getTextureLocation(RaidSupportEntity entity) {
        return ResourceLocation.fromNamespaceAndPath("easycreate",
                "textures/models/armor/ecreate_layer_1.png");
    }

    @Override
    protected RenderType getRenderType(RaidSupportEntity entity, boolean visible,
                                       boolean translucent, boolean glowing) {
        // ECHO needs a translucent render type for the halved alpha applied in the model to blend.
        // Other roles keep the default choice.
        return entity.role() == RaidSupportEntity.Role.ECHO
                ? RenderType.entityTranslucent(getTextureLocation(entity))
                : super.getRenderType(entity, visible, translucent, glowing);
    }

    /** Armor silhouette, tinted by role. */
    public static final class SupportModel extends HumanoidArmorModel<RaidSupportEntity> {
        /**
         * Starts as GUARD until the first setupAnim. It then holds the role of the entity last
         * animated by this shared model.
         */
        private RaidSupportEntity.Role role = RaidSupportEntity.Role.GUARD;

        SupportModel(ModelPart root) {
            super(root);
        }

        @Override
        public void setupAnim(RaidSupportEntity entity, float limbSwing, float limbSwingAmount,
                              float ageInTicks, float netHeadYaw, float headPitch) {
            super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Stationary roles hold both arms raised.
            role = entity.role();
            // Set after the parent animation so the parent cannot overwrite the raised arms (-1.3
            // rad).
            if (role.stationary()) {
                rightArm.xRot = -1.3f;
                leftArm.xRot = -1.3f;
            }
        }

        @Override
        public void renderToBuffer(PoseStack pose, VertexConsumer buffer,
                                   int packedLight, int packedOverlay, int color) {
            // Splits the incoming packed color into 0–1 channels, so the role tint multiplies
            // whatever color the renderer passes.
            float r = FastColor.ARGB32.red(color) / 255f;
            float g = FastColor.ARGB32.green(color) / 255f;
            float b = FastColor.ARGB32.blue(color) / 255f;
            float a = FastColor.ARGB32.alpha(color) / 255f;
            boolean crown = role == RaidSupportEntity.Role.CROWN
                    || role == RaidSupportEntity.Role.GROUNDING;
            boolean repair = role == RaidSupportEntity.Role.REPAIR;
            // The tint is (1, 0.85, 0.3) for CROWN and GROUNDING, (0.4, 1, 1) for REPAIR, (0.6,
            // 0.8, 1) for ECHO, and (0.85, 0.45, 1) for any other role. With a white input, REPAIR
            // draws at red 0.4, green 1, blue 1.
            float tr = crown ? 1f : repair ? 0.4f
                    : role == RaidSupportEntity.Role.ECHO ? 0.6f : 0.85f;
            float tg = crown ? 0.85f : repair ? 1f
                    : role == RaidSupportEntity.Role.ECHO ? 0.8f : 0.45f;
            float tb = crown ? 0.3f : 1f;
            // Only ECHO has its alpha halved; an opaque input of 1.0 becomes 0.5.
            super.renderToBuffer(pose, buffer, packedLight, packedOverlay,
                    FastColor.ARGB32.colorFromFloat(
                            role == RaidSupportEntity.Role.ECHO ? a * 0.5f : a,
                            r * tr, g * tg, b * tb));
        }
    }
}
