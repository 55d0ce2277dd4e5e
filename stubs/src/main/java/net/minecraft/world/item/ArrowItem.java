// Stand-in for the host's ArrowItem.
package net.minecraft.world.item;

public class ArrowItem {
}
