// Stand-in for the host's MangrovePropaguleBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * In this stub the class extends Block, whereas the game's MangrovePropaguleBlock extends
 * SaplingBlock and inherits its growth behaviour.
 */
public class MangrovePropaguleBlock extends Block {
    public MangrovePropaguleBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(HANGING, false).setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE_4, HANGING, STAGE, WATERLOGGED);
    }
}
