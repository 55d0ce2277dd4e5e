// Stand-in for the host's SuspiciousStewItem: suspicious stew (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class SuspiciousStewItem extends Item {
    public SuspiciousStewItem(Properties properties) { super(properties); }
}
