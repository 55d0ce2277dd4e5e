// Stand-in for the host's CompassItem.
package net.minecraft.world.item;

public class CompassItem {
}
