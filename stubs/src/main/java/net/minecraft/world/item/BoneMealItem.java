// Stand-in for the host's BoneMealItem: bone meal (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) { super(properties); }
}
