// Stand-in for the host's BedItem.
package net.minecraft.world.item;

public class BedItem {
}
