// Stand-in for the host's WeatheringCopper.
package net.minecraft.world.level.block;

public class WeatheringCopper {
}
