// Stand-in for the host's EnchantedBookItem.
package net.minecraft.world.item;

public class EnchantedBookItem {
}
