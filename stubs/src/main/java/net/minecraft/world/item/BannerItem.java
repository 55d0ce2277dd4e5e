// Stand-in for the host's BannerItem.
package net.minecraft.world.item;

public class BannerItem {
}
