// Stand-in for the host's MapItemColor.
package net.minecraft.world.item.component;

public class MapItemColor {
}
