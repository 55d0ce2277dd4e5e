// Stand-in for the host's BrushItem.
package net.minecraft.world.item;

public class BrushItem {
}
