// Stand-in for the host's EmptyMapItem: an empty map (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class EmptyMapItem extends Item {
    public EmptyMapItem(Properties properties) { super(properties); }
}
