// Stand-in for the host's ElytraItem.
package net.minecraft.world.item;

public class ElytraItem {
}
