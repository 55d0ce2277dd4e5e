// Stand-in for the host's MultiNoiseBiomeSourceParameterList.
package net.minecraft.world.level.biome;

public class MultiNoiseBiomeSourceParameterList {
}
