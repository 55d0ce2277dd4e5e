// Stand-in for the host's PistonBaseBlock: its state properties.
package net.minecraft.world.level.block.piston;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class PistonBaseBlock extends Block {
    public static final BooleanProperty EXTENDED = BlockStateProperties.EXTENDED;
    public static final DirectionProperty FACING = BlockStateProperties.FACING;
    public static final int TRIGGER_EXTEND = 0;

    /**
     * isSticky is dropped, so sticky and plain pistons behave alike here; Minecraft keeps it to
     * decide whether retracting pulls a block.
     */
    public PistonBaseBlock(boolean isSticky, BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(EXTENDED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(EXTENDED, FACING);
    }
}
