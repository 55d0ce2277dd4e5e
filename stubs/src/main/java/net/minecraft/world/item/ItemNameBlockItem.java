// Stand-in for the host's ItemNameBlockItem.
package net.minecraft.world.item;

public class ItemNameBlockItem {
}
