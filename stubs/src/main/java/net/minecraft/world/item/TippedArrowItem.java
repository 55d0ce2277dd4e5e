// Stand-in for the host's TippedArrowItem.
package net.minecraft.world.item;

public class TippedArrowItem {
}
