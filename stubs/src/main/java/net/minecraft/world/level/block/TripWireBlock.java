// Stand-in for the host's TripWireBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class TripWireBlock extends Block {
    /**
     * The hook block is ignored here, whereas the game's TripWireBlock keeps it to find connected
     * hooks.
     */
    public TripWireBlock(Block hook, BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(ATTACHED, false).setValue(DISARMED, false).setValue(EAST, false).setValue(NORTH, false).setValue(POWERED, false).setValue(SOUTH, false).setValue(WEST, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ATTACHED, DISARMED, EAST, NORTH, POWERED, SOUTH, WEST);
    }
}
