// Stand-in for the host's FlintAndSteelItem.
package net.minecraft.world.item;

public class FlintAndSteelItem {
}
