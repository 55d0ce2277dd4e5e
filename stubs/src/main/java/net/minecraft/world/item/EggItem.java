// Stand-in for the host's EggItem: a throwable egg (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class EggItem extends Item {
    public EggItem(Properties properties) { super(properties); }
}
