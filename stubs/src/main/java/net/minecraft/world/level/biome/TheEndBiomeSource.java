// Stand-in for the host's TheEndBiomeSource.
package net.minecraft.world.level.biome;

public class TheEndBiomeSource {
}
