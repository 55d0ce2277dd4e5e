package net.renlatra.easycreate.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(PistonMovingBlockEntity.class)
abstract class PistonMovingBlockEntityMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private static void ecreate$enter(Level level, BlockPos pos, BlockState state, PistonMovingBlockEntity entity, CallbackInfo ci) {
        HookScopes.push(ThemeHooks.enterMoving(entity));
    }

    @Inject(method = "tick", at = @At("RETURN"))
    private static void ecreate$restore(CallbackInfo ci) {
        ThemeHooks.restoreScope(HookScopes.pop());
    }
}
