// Stand-in for the host's DyedItemColor: the colour a dyed stack carries.
package net.minecraft.world.item.component;

public record DyedItemColor(int rgb, boolean showInTooltip) {
}
