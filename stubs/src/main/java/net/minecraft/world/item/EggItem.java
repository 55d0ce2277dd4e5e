// Stand-in for the host's EggItem.
package net.minecraft.world.item;

public class EggItem {
}
