// Stand-in for the host's MultiNoiseBiomeSource.
package net.minecraft.world.level.biome;

public class MultiNoiseBiomeSource {
}
