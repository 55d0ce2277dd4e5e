// Stand-in for the host's FireChargeItem: a fire charge (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class FireChargeItem extends Item {
    public FireChargeItem(Properties properties) { super(properties); }
}
