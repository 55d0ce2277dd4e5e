// Stand-in for the host's ItemModelShaper: an item's model is models/item/<path>.json of its namespace.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Asks for item/<path> directly; the host looks up an inventory model variant.
 */
public class ItemModelShaper {
    private final ModelManager models;

    public ItemModelShaper(ModelManager models) {
        this.models = models;
    }

    public BakedModel getItemModel(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        return models.getModel(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
    }
}
