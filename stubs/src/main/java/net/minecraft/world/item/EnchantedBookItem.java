// Stand-in for the host's EnchantedBookItem: an enchanted book (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }
}
