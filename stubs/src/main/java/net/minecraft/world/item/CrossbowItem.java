// Stand-in for the host's CrossbowItem.
package net.minecraft.world.item;

public class CrossbowItem {
}
