// Stand-in for the host's FireworkStarItem.
package net.minecraft.world.item;

public class FireworkStarItem {
}
