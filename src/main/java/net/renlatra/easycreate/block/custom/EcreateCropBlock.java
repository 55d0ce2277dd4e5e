/*
 * Defines a crop with six growth stages, ages 0 to 5, where the vanilla crop has eight. CropBlock
 * reads the age property, the maximum age and the seed item through the overrides here.
 */
package net.renlatra.easycreate.block.custom;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.renlatra.easycreate.item.ModItems;

public class EcreateCropBlock extends CropBlock {

    public static final int MAX_AGE = 5;
    /**
     * AGE_5 ranges from 0 to 5, so MAX_AGE has to match its top value.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_5;

    public EcreateCropBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.ECREATE_SEEDS.get();
    }

    @Override
    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public int getMaxAge() {
        return MAX_AGE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only AGE is registered and super is not called, so the state carries this 0 to 5 age in
        // place of the inherited 0 to 7 one.
        builder.add(AGE);
    }
}
