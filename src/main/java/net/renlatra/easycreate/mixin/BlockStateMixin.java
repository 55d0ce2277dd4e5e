package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.Mixin;

// Stickiness is a default method of the state extension, so BlockState overrides it.
@Mixin(BlockState.class)
abstract class BlockStateMixin {
    public boolean isStickyBlock() {
        return ThemeHooks.stickyState(this);
    }

    public boolean canStickTo(BlockState other) {
        return ThemeHooks.canStick(this, other);
    }
}
