// Stand-in for the host's SpyglassItem.
package net.minecraft.world.item;

public class SpyglassItem {
}
