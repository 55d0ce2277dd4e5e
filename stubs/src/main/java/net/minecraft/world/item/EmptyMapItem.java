// Stand-in for the host's EmptyMapItem.
package net.minecraft.world.item;

public class EmptyMapItem {
}
