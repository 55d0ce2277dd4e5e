// Stand-in for the host's HangingEntityItem.
package net.minecraft.world.item;

public class HangingEntityItem {
}
