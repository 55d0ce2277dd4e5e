// Stand-in for the host's ChorusFruitItem: chorus fruit (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class ChorusFruitItem extends Item {
    public ChorusFruitItem(Properties properties) { super(properties); }
}
