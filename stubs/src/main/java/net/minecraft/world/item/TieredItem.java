// Stand-in for the host's TieredItem.
package net.minecraft.world.item;

public class TieredItem {
}
