// Stand-in for the host's ScaffoldingBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * The game's ScaffoldingBlock implements SimpleWaterloggedBlock; this stub declares the
 * waterlogged property without that interface.
 */
public class ScaffoldingBlock extends Block {
    public ScaffoldingBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(BOTTOM, false).setValue(STABILITY_DISTANCE, 7).setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BOTTOM, STABILITY_DISTANCE, WATERLOGGED);
    }
}
