// Stand-in for the host's MinecartItem.
package net.minecraft.world.item;

public class MinecartItem {
}
