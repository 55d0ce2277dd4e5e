// Stand-in for the host's MobRenderer: a living-entity renderer for mobs; the vanilla mob renderers use a plain model baked from their layer and the stock texture textures/entity/<name>/<name>.png.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws no leash, unlike vanilla's mob renderer.
 */
public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends LivingEntityRenderer<T, M> {
    private ResourceLocation texture;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    protected MobRenderer(EntityRendererProvider.Context context, M model, String name) {
        this(context, model, 0.5F);
        texture = ResourceLocation.withDefaultNamespace("textures/entity/" + name + "/" + name + ".png");
    }

    @SuppressWarnings("unchecked")
    protected MobRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        this(context, (M) plainModel(context.bakeLayer(layer)), layer.model().getPath());
    }

    /**
     * Its setupAnim does nothing, so every mob built from a layer stays in its rest pose, unlike
     * the vanilla models.
     */
    private static <T extends Mob> EntityModel<T> plainModel(ModelPart root) {
        return new HierarchicalModel<>() {
            @Override
            public ModelPart root() {
                return root;
            }

            @Override
            public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            }
        };
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        return texture;
    }
}
