// Stand-in for the host's ArmorStandItem: an armor stand (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class ArmorStandItem extends Item {
    public ArmorStandItem(Properties properties) { super(properties); }
}
