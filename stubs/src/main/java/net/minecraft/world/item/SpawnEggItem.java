// Stand-in for the host's SpawnEggItem.
package net.minecraft.world.item;

public class SpawnEggItem {
}
