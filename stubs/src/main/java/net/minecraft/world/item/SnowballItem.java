// Stand-in for the host's SnowballItem.
package net.minecraft.world.item;

public class SnowballItem {
}
