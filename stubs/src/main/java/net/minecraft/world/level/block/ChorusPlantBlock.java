// Stand-in for the host's ChorusPlantBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class ChorusPlantBlock extends Block {
    public ChorusPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(DOWN, false).setValue(EAST, false).setValue(NORTH, false).setValue(SOUTH, false).setValue(UP, false).setValue(WEST, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(DOWN, EAST, NORTH, SOUTH, UP, WEST);
    }
}
