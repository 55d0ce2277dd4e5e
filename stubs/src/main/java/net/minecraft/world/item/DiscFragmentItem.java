// Stand-in for the host's DiscFragmentItem: a music disc fragment (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class DiscFragmentItem extends Item {
    public DiscFragmentItem(Properties properties) { super(properties); }
}
