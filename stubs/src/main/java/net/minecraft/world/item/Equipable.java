// Stand-in for the host's Equipable.
package net.minecraft.world.item;

public class Equipable {
}
