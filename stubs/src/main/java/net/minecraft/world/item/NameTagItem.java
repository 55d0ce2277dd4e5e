// Stand-in for the host's NameTagItem: a name tag (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class NameTagItem extends Item {
    public NameTagItem(Properties properties) { super(properties); }
}
