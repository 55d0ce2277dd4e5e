package net.renlatra.easycreate.theme;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Fire whose burn and ignite odds come from vanilla fire for the matching vanilla state. */
public final class ThemedFireBlock extends FireBlock {
    public ThemedFireBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public int getBurnOdds(BlockState state) {
        // Burn odds are read from vanilla fire for the state that vanillaState returns, so a
        // themed block burns at its vanilla counterpart's rate.
        return ((FireBlock) Blocks.FIRE).getBurnOdds(ThemeHooks.vanillaState(state));
    }

    @Override
    public int getIgniteOdds(BlockState state) {
        // Ignite odds use the same vanilla lookup as burn odds.
        return ((FireBlock) Blocks.FIRE).getIgniteOdds(ThemeHooks.vanillaState(state));
    }
}
