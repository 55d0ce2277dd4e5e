// Stand-in for the host's MapDecorations.
package net.minecraft.world.item.component;

public class MapDecorations {
}
