// Stand-in for the host's WeatheringCopperStairBlock: its state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WeatheringCopperStairBlock extends StairBlock implements WeatheringCopper {
    private final WeatheringCopper.WeatherState weatherState;

    public WeatheringCopperStairBlock(WeatheringCopper.WeatherState weatherState, BlockState baseState, BlockBehaviour.Properties properties) {
        super(baseState, properties);
        this.weatherState = weatherState;
    }

    @Override public WeatheringCopper.WeatherState getAge() { return weatherState; }
}
