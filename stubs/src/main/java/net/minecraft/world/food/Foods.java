// Stand-in for the host's Foods.
package net.minecraft.world.food;

public class Foods {
}
