// Stand-in for the host's MovingPistonBlock: its state properties and block entity.
package net.minecraft.world.level.block.piston;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class MovingPistonBlock extends Block implements EntityBlock {
    public MovingPistonBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, PISTON_TYPE);
    }

    /**
     * Makes a blank piston entity (moving air) here, where Minecraft returns null and builds
     * moving entities only through newMovingBlockEntity.
     */
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return BlockEntityType.PISTON.create(pos, state); }
}
