// Stand-in for the host's BundleContents: the stacks inside a bundle.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public record BundleContents(List<ItemStack> items) {
    public static final BundleContents EMPTY = new BundleContents(List.of());
}
