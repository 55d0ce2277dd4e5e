// Stand-in for the host's InkSacItem: an ink sac (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class InkSacItem extends Item {
    public InkSacItem(Properties properties) { super(properties); }
}
