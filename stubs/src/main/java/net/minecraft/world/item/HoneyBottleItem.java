// Stand-in for the host's HoneyBottleItem: a honey bottle (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class HoneyBottleItem extends Item {
    public HoneyBottleItem(Properties properties) { super(properties); }
}
