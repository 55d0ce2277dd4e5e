// Stand-in for the host's Difficulty.
package net.minecraft.world;

public class Difficulty {
}
