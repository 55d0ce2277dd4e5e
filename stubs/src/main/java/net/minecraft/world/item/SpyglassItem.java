// Stand-in for the host's SpyglassItem: a spyglass (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class SpyglassItem extends Item {
    public SpyglassItem(Properties properties) { super(properties); }
}
