// Stand-in for the host's DetectorRailBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class DetectorRailBlock extends Block {
    public DetectorRailBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Leaves rail shape unset; the game defaults it to north-south.
        registerDefaultState(defaultBlockState().setValue(POWERED, false).setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POWERED, RAIL_SHAPE_STRAIGHT, WATERLOGGED);
    }
}
