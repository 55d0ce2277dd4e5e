// Stand-in for the host's HoeItem.
package net.minecraft.world.item;

public class HoeItem {
}
