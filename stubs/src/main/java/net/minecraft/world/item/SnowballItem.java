// Stand-in for the host's SnowballItem: a throwable snowball (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class SnowballItem extends Item {
    public SnowballItem(Properties properties) { super(properties); }
}
