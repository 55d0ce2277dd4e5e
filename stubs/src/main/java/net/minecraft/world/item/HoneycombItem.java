// Stand-in for the host's HoneycombItem: honeycomb (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class HoneycombItem extends Item {
    public HoneycombItem(Properties properties) { super(properties); }
}
