// Stand-in for the host's MapItem: a filled map (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class MapItem extends Item {
    public MapItem(Properties properties) { super(properties); }
}
