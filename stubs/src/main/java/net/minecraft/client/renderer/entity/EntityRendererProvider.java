// Stand-in for the host's EntityRendererProvider: builds an entity type's renderer from the shared context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

        /**
         * Ignores the layer, returning an empty part; the host bakes it.
         */
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            return new ModelPart();
        }

        public ItemInHandRenderer getItemInHandRenderer() {
            return itemInHandRenderer;
        }
    }
}
