// Stand-in for the host's DiscFragmentItem.
package net.minecraft.world.item;

public class DiscFragmentItem {
}
