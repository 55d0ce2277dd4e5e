// Stand-in for the host's BrushItem: the archaeology brush (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class BrushItem extends Item {
    public BrushItem(Properties properties) { super(properties); }
}
