// Stand-in for the host's BookItem: an enchantable book (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class BookItem extends Item {
    public BookItem(Properties properties) { super(properties); }
}
