// Stand-in for the host's BottleItem: an empty glass bottle (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class BottleItem extends Item {
    public BottleItem(Properties properties) { super(properties); }
}
