// Stand-in for the host's FenceGateBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends Block {
    public FenceGateBlock(WoodType type, BlockBehaviour.Properties properties) {
        // Ignores the wood type, which gives the game's gate its open and close sounds.
        super(properties);
        registerDefaultState(defaultBlockState().setValue(IN_WALL, false).setValue(OPEN, false).setValue(POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HORIZONTAL_FACING, IN_WALL, OPEN, POWERED);
    }
}
