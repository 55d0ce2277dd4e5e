// Stand-in for the host's ItemFrameItem.
package net.minecraft.world.item;

public class ItemFrameItem {
}
