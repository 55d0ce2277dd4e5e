// Stand-in for the host's CandleCakeBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class CandleCakeBlock extends Block {
    private final Block candle;

    public CandleCakeBlock(Block candle, BlockBehaviour.Properties properties) {
        super(properties);
        // The candle is only kept here; the game also maps each candle to this cake.
        this.candle = candle;
        registerDefaultState(defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LIT);
    }
}
