// Stand-in for the host's ItemEnchantments.
package net.minecraft.world.item.enchantment;

public class ItemEnchantments {
}
