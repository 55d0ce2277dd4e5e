// Stand-in for the host's Biome.
package net.minecraft.world.level.biome;

public class Biome {
}
