// Stand-in for the host's MapItem.
package net.minecraft.world.item;

public class MapItem {
}
