// Stand-in for the host's HoneyBottleItem.
package net.minecraft.world.item;

public class HoneyBottleItem {
}
