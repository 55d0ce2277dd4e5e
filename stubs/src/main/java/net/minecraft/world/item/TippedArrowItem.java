// Stand-in for the host's TippedArrowItem: a tipped arrow (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class TippedArrowItem extends ArrowItem {
    public TippedArrowItem(Properties properties) { super(properties); }
}
