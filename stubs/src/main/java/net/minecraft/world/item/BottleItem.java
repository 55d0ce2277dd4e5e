// Stand-in for the host's BottleItem.
package net.minecraft.world.item;

public class BottleItem {
}
