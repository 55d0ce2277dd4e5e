// Stand-in for the host's SaddleItem: a saddle (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class SaddleItem extends Item {
    public SaddleItem(Properties properties) { super(properties); }
}
