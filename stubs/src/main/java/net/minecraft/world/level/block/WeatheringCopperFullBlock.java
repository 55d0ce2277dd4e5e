// Stand-in for the host's WeatheringCopperFullBlock.
package net.minecraft.world.level.block;

public class WeatheringCopperFullBlock {
}
