// Stand-in for the host's Fireworks.
package net.minecraft.world.item.component;

public class Fireworks {
}
