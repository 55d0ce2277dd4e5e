// Stand-in for the host's PistonHeadBlock: its state properties.
package net.minecraft.world.level.block.piston;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * Lacks Minecraft's canSurvive check, which needs a fitting base behind the head.
 */
public class PistonHeadBlock extends Block {
    public PistonHeadBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(SHORT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, SHORT, PISTON_TYPE);
    }
}
