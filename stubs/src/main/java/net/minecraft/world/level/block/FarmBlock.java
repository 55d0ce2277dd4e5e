// Stand-in for the host's FarmBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FarmBlock extends Block {
    public static final IntegerProperty MOISTURE = BlockStateProperties.MOISTURE;
    public static final int MAX_MOISTURE = 7;

    public FarmBlock(BlockBehaviour.Properties properties) {
        // Registers no default state, unlike the game, whose farmland starts at moisture 0.
        super(properties);
    }

    // Trampled or dried-out farmland becomes dirt.
    public static void turnToDirt(@Nullable Entity entity, BlockState state, Level level, BlockPos pos) {
        // Unlike the game, pushes no entities up and sends no block-change game event; the entity
        // and old state are ignored.
        level.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(MOISTURE);
    }
}
