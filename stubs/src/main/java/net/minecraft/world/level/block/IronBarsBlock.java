// Stand-in for the host's IronBarsBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class IronBarsBlock extends Block {
    public IronBarsBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // No code here sets the sides; real iron bars link them to neighbours.
        registerDefaultState(defaultBlockState().setValue(EAST, false).setValue(NORTH, false).setValue(SOUTH, false).setValue(WATERLOGGED, false).setValue(WEST, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(EAST, NORTH, SOUTH, WATERLOGGED, WEST);
    }
}
