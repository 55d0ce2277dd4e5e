// Stand-in for the host's MapItemColor: a map item's tint.
package net.minecraft.world.item.component;

public record MapItemColor(int rgb) {
    public static final MapItemColor DEFAULT = new MapItemColor(4603950);
}
