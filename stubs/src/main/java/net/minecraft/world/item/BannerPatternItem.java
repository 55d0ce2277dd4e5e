// Stand-in for the host's BannerPatternItem.
package net.minecraft.world.item;

public class BannerPatternItem {
}
