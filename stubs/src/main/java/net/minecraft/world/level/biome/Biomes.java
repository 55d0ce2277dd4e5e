// Stand-in for the host's Biomes.
package net.minecraft.world.level.biome;

public class Biomes {
}
