// Stand-in for the host's FlintAndSteelItem: flint and steel (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) { super(properties); }
}
