// Stand-in for the host's BiomeSource.
package net.minecraft.world.level.biome;

public class BiomeSource {
}
