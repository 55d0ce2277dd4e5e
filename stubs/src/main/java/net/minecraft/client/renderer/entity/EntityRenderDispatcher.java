// Stand-in for the host's EntityRenderDispatcher: builds each entity type's renderer from its registered provider and hands entities to it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context();

    /**
     * Empty here, unlike the host, which stores level, camera and crosshair target.
     */
    public void prepare(Level level, Camera camera, Entity crosshairPickEntity) {
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        // Built lazily here; the host builds all renderers at resource reload.
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), type -> {
            EntityRendererProvider<?> provider = EntityRenderers.provider(type);
            if (provider == null) throw new IllegalStateException("No renderer registered for " + type);
            return provider.create(context);
        });
    }

    public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack pose,
                                          MultiBufferSource buffers, int packedLight) {
        pose.pushPose();
        pose.translate(x, y, z);
        getRenderer(entity).render(entity, yaw, partialTick, pose, buffers, packedLight);
        pose.popPose();
    }
}
