// Stand-in for the host's TorchflowerCropBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TorchflowerCropBlock extends CropBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_1;

    public TorchflowerCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override protected ItemLike getBaseSeedId() { return Items.TORCHFLOWER_SEEDS; }

    @Override public IntegerProperty getAgeProperty() { return AGE; }

    @Override public int getMaxAge() { return 2; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE_1);
    }
}
