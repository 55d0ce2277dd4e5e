// Stand-in for the host's CompassItem: a compass (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class CompassItem extends Item {
    public CompassItem(Properties properties) { super(properties); }
}
