// Stand-in for the host's EnderEyeItem: an eye of ender (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class EnderEyeItem extends Item {
    public EnderEyeItem(Properties properties) { super(properties); }
}
