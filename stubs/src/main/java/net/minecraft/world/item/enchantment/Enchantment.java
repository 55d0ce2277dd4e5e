// Stand-in for the host's Enchantment: max level and the flat damage bonus (base at level I, plus per level above) it adds.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public record Enchantment(Component description, int maxLevel, float damageBase, float damagePerLevel, boolean projectileOnly) {
    public float damageBonus(int level) { return level <= 0 || damageBase == 0 ? 0 : damageBase + damagePerLevel * (level - 1); }
}
