// Stand-in for the host's ItemRenderer: holds the item model lookup.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemModelShaper;

public class ItemRenderer {
    private final ItemModelShaper shaper;

    public ItemRenderer(ItemModelShaper shaper) {
        this.shaper = shaper;
    }

    public ItemModelShaper getItemModelShaper() {
        return shaper;
    }
}
