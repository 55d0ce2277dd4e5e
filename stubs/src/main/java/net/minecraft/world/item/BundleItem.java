// Stand-in for the host's BundleItem.
package net.minecraft.world.item;

public class BundleItem {
}
