package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.Mixin;

// Stickiness is a default interface method, so it is overridden here.
@Mixin(BlockState.class)
class BlockStateMixin {
    public boolean isStickyBlock() {
        return ThemeHooks.stickyState(this);
    }

    public boolean canStickTo(BlockState other) {
        return ThemeHooks.canStick(this, other);
    }
}
