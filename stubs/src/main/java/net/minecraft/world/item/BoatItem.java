// Stand-in for the host's BoatItem.
package net.minecraft.world.item;

public class BoatItem {
}
