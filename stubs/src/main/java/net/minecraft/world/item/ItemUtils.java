// Stand-in for the host's ItemUtils: turning one of an empty container stack into its filled form.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public final class ItemUtils {
    private ItemUtils() {
    }

    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) { return createFilledResult(empty, player, filled, true); }

    /** The filled stack when the last empty one is used; otherwise the rest of the empties, the filled one going to the inventory (or the ground). */
    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled, boolean preventDuplicates) {
        if (preventDuplicates && player.hasInfiniteMaterials()) {
            if (!player.getInventory().contains(filled)) player.getInventory().add(filled);
            return empty;
        }
        empty.consume(1, player);
        if (empty.isEmpty()) return filled;
        if (!player.getInventory().add(filled)) player.spawnAtLocation(filled);
        return empty;
    }
}
