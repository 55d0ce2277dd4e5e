// Stand-in for the host's CraftingInput: a crafting grid's stacks, row by row.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

/**
 * Equality is identity here, since equals is not overridden; vanilla compares width, height and
 * the stacks' contents.
 */
public final class CraftingInput implements RecipeInput {
    public static final CraftingInput EMPTY = new CraftingInput(0, 0, List.of());
    private final int width;
    private final int height;
    private final List<ItemStack> items;

    private CraftingInput(int width, int height, List<ItemStack> items) {
        this.width = width;
        this.height = height;
        this.items = items;
    }

    public record Positioned(CraftingInput input, int left, int top) {
    }

    public static CraftingInput of(int width, int height, List<ItemStack> items) { return ofPositioned(width, height, items).input(); }

    // Trims empty edge rows and columns, as the grid is matched by its filled area.
    public static Positioned ofPositioned(int width, int height, List<ItemStack> items) {
        int left = width, right = -1, top = height, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (items.get(x + y * width).isEmpty()) continue;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
            }
        }
        if (right < 0) return new Positioned(EMPTY, 0, 0);
        List<ItemStack> trimmed = new ArrayList<>();
        for (int y = top; y <= bottom; y++) for (int x = left; x <= right; x++) trimmed.add(items.get(x + y * width));
        return new Positioned(new CraftingInput(right - left + 1, bottom - top + 1, trimmed), left, top);
    }

    public int width() { return width; }

    public int height() { return height; }

    public List<ItemStack> items() { return items; }

    public ItemStack getItem(int x, int y) { return items.get(x + y * width); }

    @Override public ItemStack getItem(int index) { return items.get(index); }

    @Override public int size() { return items.size(); }
}
