// Stand-in for the host's ItemEnchantments: enchantment holder -> level on a stack.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Holder;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    private final Map<Holder<Enchantment>, Integer> levels;

    private ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) { this.levels = Map.copyOf(levels); }

    public int getLevel(Holder<Enchantment> enchantment) {
        for (Map.Entry<Holder<Enchantment>, Integer> entry : levels.entrySet()) if (entry.getKey().is(enchantment)) return entry.getValue();
        return 0;
    }

    /** A copy with the enchantment set to the higher of its current and the given level (as ItemStack.enchant does). */
    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<Holder<Enchantment>, Integer> copy = new LinkedHashMap<>();
        levels.forEach((key, value) -> { if (!key.is(enchantment)) copy.put(key, value); });
        copy.put(enchantment, Math.max(level, getLevel(enchantment)));
        return new ItemEnchantments(copy);
    }

    public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }

    /**
     * Entries are java.util Map.Entry with boxed levels; the host's entrySet gives fastutil
     * Object2IntMap entries.
     */
    public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() { return levels.entrySet(); }

    /**
     * The host's equals also compares its tooltip flag.
     */
    @Override public boolean equals(Object o) { return o instanceof ItemEnchantments other && levels.equals(other.levels); }

    @Override public int hashCode() { return levels.hashCode(); }

    @Override public String toString() { return "ItemEnchantments" + levels; }
}
