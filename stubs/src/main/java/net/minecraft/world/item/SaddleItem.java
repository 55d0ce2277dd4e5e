// Stand-in for the host's SaddleItem.
package net.minecraft.world.item;

public class SaddleItem {
}
