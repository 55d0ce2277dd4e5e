// Stand-in for the host's Potions.
package net.minecraft.world.item.alchemy;

public class Potions {
}
