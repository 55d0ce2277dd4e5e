/*
 * Renders the three corrupted boss variants, each built on a vanilla mob body chosen by the
 * BossKind passed to the constructor. The kind picks the model, shadow radius, scale, base texture
 * and extra layers. A VOID boss gets glowing eyes, and a STORM boss gets an armor overlay and a
 * sword in its right hand. Every kind gets a pulsing tinted glow that shows only while the entity
 * is exposed, or for a VOID boss in phase 4. Each nested model reads isCasting() or phase() from
 * the entity during setupAnim to pose its limbs.
 */
package net.renlatra.easycreate.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EndermanModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.renlatra.easycreate.entity.BossKind;
import net.renlatra.easycreate.entity.CorruptedBossEntity;
import net.renlatra.easycreate.item.ModItems;

public class CorruptedBossRenderer extends MobRenderer<CorruptedBossEntity, EntityModel<CorruptedBossEntity>> {
    /**
     * Fixed per renderer instance; scale() and getTextureLocation() read it on every frame, and
     * the glow layer takes its tint color from it.
     */
    private final BossKind kind;

    public CorruptedBossRenderer(EntityRendererProvider.Context context, BossKind kind) {
        // Shadow radius is 1.1 for the EMBER golem body and 0.8 for the other two kinds.
        super(context, model(context, kind), kind == BossKind.EMBER ? 1.1F : 0.8F);
        this.kind = kind;
        if (kind == BossKind.VOID) {
            // Draws the whole parent model a second time with the enderman eyes render type, over
            // the base pass.
            addLayer(new RenderLayer<>(this) {
                @Override
                public void render(PoseStack pose, MultiBufferSource buffer, int packedLight, CorruptedBossEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
                    // Full-bright packed light, so the eyes glow the same in darkness
                    // as in daylight.
                    getParentModel().renderToBuffer(pose, buffer.getBuffer(RenderType.eyes(
                                    ResourceLocation.fromNamespaceAndPath("minecraft", "textures/entity/enderman/enderman_eyes.png"))),
                            LightTexture.FULL_BRIGHT, LivingEntityRenderer.getOverlayCoords(entity, 0), FastColor.ARGB32.colorFromFloat(1, 1, 1, 1));
                }
            });
        }
        if (kind == BossKind.STORM) {
            // A separate armor model is baked from the player outer-armor layer. Its setupAnim is
            // called in the layer with the same arguments the body received, so the armor moves
            // with the boss on each frame.
            HumanoidModel<CorruptedBossEntity> armor = new HumanoidArmorModel<>(
                    context.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR));
            addLayer(new RenderLayer<>(this) {
                @Override
                public void render(PoseStack pose, MultiBufferSource buffer, int packedLight, CorruptedBossEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
                    armor.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                    armor.renderToBuffer(pose, buffer.getBuffer(RenderType.entityCutoutNoCull(ResourceLocation.fromNamespaceAndPath(
                                    "easycreate", "textures/models/armor/ecreate_layer_1.png"))),
                            packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0), FastColor.ARGB32.colorFromFloat(1, 1, 1, 1));
                }
            });
            addLayer(new RenderLayer<>(this) {
                @Override
                public void render(PoseStack pose, MultiBufferSource buffer, int packedLight, CorruptedBossEntity entity,
                                   float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
                    // The cast to KingModel holds because model() builds a KingModel for STORM,
                    // the only kind that adds this layer. Push and pop keep the hand transform
                    // from leaking into later layers.
                    pose.pushPose();
                    ((KingModel) getParentModel()).translateToHand(HumanoidArm.RIGHT, pose);
                    // Turns the item from hand space into a forward-held blade, then nudges it by
                    // 1/16, 2/16 and -10/16 of a block so the grip sits in the hand.
                    pose.mulPose(Axis.XP.rotationDegrees(-90));
                    pose.mulPose(Axis.YP.rotationDegrees(180));
                    pose.translate(0.0625, 0.125, -0.625);
                    context.getItemInHandRenderer().renderItem(entity, new ItemStack(ModItems.ECREATE_SWORD.get()),
                            ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, false, pose, buffer, packedLight);
                    pose.popPose();
                }
            });
        }
        // Added last, so for every kind the glow is drawn over the body and any earlier layers.
        addLayer(new RenderLayer<>(this) {
            @Override
            public void render(PoseStack pose, MultiBufferSource buffer, int packedLight, CorruptedBossEntity entity,
                               float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                               float netHeadYaw, float headPitch) {
                // Returns early unless the entity is exposed. The one other case that draws is a
                // VOID entity in phase 4, exposed or not. This test reads the entity's own kind
                // field, not the renderer's.
                if (!entity.isExposed() && !(entity.kind == BossKind.VOID && entity.phase() == 4)) {
                    return;
                }
                // Alpha pulses as 0.3 + 0.15·sin(0.3·age), so it ranges from 0.15 to 0.45. At age
                // 0 it is 0.3. Full-bright light keeps the tint visible in darkness.
                getParentModel().renderToBuffer(pose, buffer.getBuffer(RenderType.entityTranslucentEmissive(
                                getTextureLocation(entity))), LightTexture.FULL_BRIGHT, LivingEntityRenderer.getOverlayCoords(entity, 0),
                        FastColor.ARGB32.colorFromFloat(0.3f + 0.15f * Mth.sin(ageInTicks * 0.3f), kind.red, kind.green, kind.blue));
            }
        });
    }

    /**
     * The switch covers all three kinds with no default, so adding a BossKind constant without a
     * case stops compilation.
     */
    private static EntityModel<CorruptedBossEntity> model(EntityRendererProvider.Context context, BossKind kind) {
        return switch (kind) {
            case EMBER -> new ForgeGolemModel(context.bakeLayer(ModelLayers.IRON_GOLEM));
            case STORM -> new KingModel(context.bakeLayer(ModelLayers.WITHER_SKELETON));
            case VOID -> new DevourerModel(context.bakeLayer(ModelLayers.ENDERMAN));
        };
    }

    @Override
    protected void scale(CorruptedBossEntity entity, PoseStack pose, float partialTick) {
        // EMBER is 1.35, STORM is 1.4, and any other kind (VOID) is 1.5 times vanilla size. The
        // factor is applied uniformly to all three axes.
        float scale = kind == BossKind.EMBER ? 1.35f : kind == BossKind.STORM ? 1.4f : 1.5f;
        pose.scale(scale, scale, scale);
    }

    @Override
    public ResourceLocation getTextureLocation(CorruptedBossEntity entity) {
        // Vanilla textures matching each borrowed model. The glow layer reuses this location, so
        // the tint follows the same UV layout.
        String texture = switch (kind) {
            case EMBER -> "textures/entity/iron_golem/iron_golem.png";
            case STORM -> "textures/entity/skeleton/wither_skeleton.png";
            case VOID -> "textures/entity/enderman/enderman.png";
        };
        return ResourceLocation.fromNamespaceAndPath("minecraft", texture);
    }

    /**
     * Hand-written animation over the baked iron golem parts. The five child parts are looked up
     * by name once in the constructor, and a missing name would fail there.
     */
    private static final class ForgeGolemModel extends HierarchicalModel<CorruptedBossEntity> {
        private final ModelPart root;
        private final ModelPart head;
        private final ModelPart rightArm;
        private final ModelPart leftArm;
        private final ModelPart rightLeg;
        private final ModelPart leftLeg;

        ForgeGolemModel(ModelPart root) {
            this.root = root;
            head = root.getChild("head");
            rightArm = root.getChild("right_arm");
            leftArm = root.getChild("left_arm");
            rightLeg = root.getChild("right_leg");
            leftLeg = root.getChild("left_leg");
        }

        @Override
        public ModelPart root() {
            return root;
        }

        @Override
        public void setupAnim(CorruptedBossEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                              float netHeadYaw, float headPitch) {
            head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
            head.xRot = headPitch * Mth.DEG_TO_RAD;
            // Legs swing in opposite directions on a triangle wave of period 13, scaled by
            // limbSwingAmount. With limbSwingAmount 0 both legs, and the walking arms, rest at 0.
            rightLeg.xRot = -1.5f * Mth.triangleWave(limbSwing, 13.0f) * limbSwingAmount;
            leftLeg.xRot = -rightLeg.xRot;
            // While casting, both arms are raised near -1.7 rad and sway ±0.25 in opposite phase.
            // When the sine is 0 both sit at exactly -1.7; at sine 1 the right arm is at -1.45 and
            // the left at -1.95.
            rightArm.xRot = entity.isCasting()
                    ? -1.7f + 0.25f * Mth.sin(ageInTicks * 0.15f)
                    : (-0.2f + 1.5f * Mth.triangleWave(limbSwing, 13.0f)) * limbSwingAmount;
            leftArm.xRot = entity.isCasting()
                    ? -1.7f - 0.25f * Mth.sin(ageInTicks * 0.15f)
                    : (-0.2f - 1.5f * Mth.triangleWave(limbSwing, 13.0f)) * limbSwingAmount;
        }
    }

    private static final class KingModel extends HumanoidModel<CorruptedBossEntity> {
        KingModel(ModelPart root) {
            super(root);
        }

        @Override
        public void setupAnim(CorruptedBossEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                              float netHeadYaw, float headPitch) {
            // The parent animation runs first. Overriding the right arm afterwards keeps the
            // parent from resetting it while casting.
            super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            if (entity.isCasting()) {
                rightArm.xRot = -1.7f;
            }
        }
    }

    private static final class DevourerModel extends EndermanModel<CorruptedBossEntity> {
        DevourerModel(ModelPart root) {
            super(root);
        }

        @Override
        public void setupAnim(CorruptedBossEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                              float netHeadYaw, float headPitch) {
            // Set before the parent animation, which reads creepy to pose the head. That makes
            // phases 3 and up show the enderman's aggressive look.
            creepy = entity.phase() >= 3;
            super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Set after the parent call so the cast pose (both arms at -1.2 rad) replaces the
            // parent's walking swing.
            if (entity.isCasting()) {
                rightArm.xRot = -1.2f;
                leftArm.xRot = -1.2f;
            }
        }
    }
}
