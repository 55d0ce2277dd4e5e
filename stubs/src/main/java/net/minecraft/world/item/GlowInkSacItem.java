// Stand-in for the host's GlowInkSacItem.
package net.minecraft.world.item;

public class GlowInkSacItem {
}
