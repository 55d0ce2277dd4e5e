// Stand-in for the host's PointedDripstoneBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DripstoneThickness;

/**
 * The game's PointedDripstoneBlock implements Fallable and SimpleWaterloggedBlock; this stub
 * implements neither and only declares the properties.
 */
public class PointedDripstoneBlock extends Block {
    public PointedDripstoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(DRIPSTONE_THICKNESS, DripstoneThickness.TIP).setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(DRIPSTONE_THICKNESS, VERTICAL_DIRECTION, WATERLOGGED);
    }
}
