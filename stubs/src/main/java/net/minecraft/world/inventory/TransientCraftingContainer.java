// Stand-in for the host's TransientCraftingContainer: a crafting grid's slots, read as a recipe input.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;

public class TransientCraftingContainer implements Container {
    private final List<ItemStack> items;
    private final int width;
    private final int height;

    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        this.items = new ArrayList<>(Collections.nCopies(width * height, ItemStack.EMPTY));
        this.width = width;
        this.height = height;
    }

    @Override public int getContainerSize() { return items.size(); }

    @Override public ItemStack getItem(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY; }

    /**
     * Unlike the real grid, the menu is never told through slotsChanged, so nothing recomputes the
     * crafting result.
     */
    @Override public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

    public List<ItemStack> getItems() { return List.copyOf(items); }

    public CraftingInput asCraftInput() { return asPositionedCraftInput().input(); }

    public CraftingInput.Positioned asPositionedCraftInput() { return CraftingInput.ofPositioned(width, height, items); }
}
