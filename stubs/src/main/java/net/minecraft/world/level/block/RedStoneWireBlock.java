// Stand-in for the host's RedStoneWireBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.RedstoneSide;

public class RedStoneWireBlock extends Block {
    public RedStoneWireBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(EAST_REDSTONE, RedstoneSide.NONE).setValue(NORTH_REDSTONE, RedstoneSide.NONE).setValue(SOUTH_REDSTONE, RedstoneSide.NONE).setValue(WEST_REDSTONE, RedstoneSide.NONE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(EAST_REDSTONE, NORTH_REDSTONE, POWER, SOUTH_REDSTONE, WEST_REDSTONE);
    }
}
