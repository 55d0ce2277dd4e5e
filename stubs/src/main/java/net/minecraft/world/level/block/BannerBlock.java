// Stand-in for the host's BannerBlock: its state properties and block entity.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class BannerBlock extends Block implements EntityBlock {
    /**
     * The colour argument is ignored here; the real banner keeps it as its base colour.
     */
    public BannerBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ROTATION_16);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return BlockEntityType.BANNER.create(pos, state); }
}
