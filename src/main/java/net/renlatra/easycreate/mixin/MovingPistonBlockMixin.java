/*
 * Swaps the state a moving piston block entity will carry for the result of ThemeHooks.movedState.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.piston.MovingPistonBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(MovingPistonBlock.class)
class MovingPistonBlockMixin {
    /**
     * Ordinal 1 is the second BlockState parameter, which the capture list calls original, while
     * state is ordinal 0. pistonHead is the last boolean argument.
     */
    @ModifyVariable(method = "newMovingBlockEntity", at = @At("HEAD"), ordinal = 1, argsOnly = true)
    private static BlockState ecreate$moved(BlockState moved, BlockPos pos, BlockState state, BlockState original, Direction direction, boolean extending, boolean pistonHead) {
        return ThemeHooks.movedState(moved, pistonHead);
    }
}
