// Stand-in for the host's BundleItem: a bundle (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class BundleItem extends Item {
    public BundleItem(Properties properties) { super(properties); }
}
