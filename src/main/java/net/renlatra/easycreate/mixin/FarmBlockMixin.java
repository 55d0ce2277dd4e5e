/*
 * Wraps farmland's turnToDirt in a theme scope for the level and position being trampled.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// Trampling reaches here without a state method.
@Mixin(FarmBlock.class)
class FarmBlockMixin {
    /**
     * turnToDirt is static, so both handlers must be static too.
     */
    @Inject(method = "turnToDirt", at = @At("HEAD"))
    private static void ecreate$enter(Entity entity, BlockState state, Level level, BlockPos pos, CallbackInfo ci) {
        HookScopes.push(ThemeHooks.enterPosition(level, pos));
    }

    /**
     * Pops the entry pushed at HEAD. RETURN covers every return of turnToDirt.
     */
    @Inject(method = "turnToDirt", at = @At("RETURN"))
    private static void ecreate$restore(CallbackInfo ci) {
        ThemeHooks.restoreScope(HookScopes.pop());
    }
}
