// Stand-in for the host's GlowInkSacItem: a glow ink sac (no behaviour beyond Item's is modelled).
package net.minecraft.world.item;

public class GlowInkSacItem extends Item {
    public GlowInkSacItem(Properties properties) { super(properties); }
}
