/*
 * Runs each piston block entity tick inside a scope opened from that block entity.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(PistonMovingBlockEntity.class)
class PistonMovingBlockEntityMixin {
    /**
     * tick is static. The entity is picked as the only parameter of its type and is returned
     * unchanged after the push.
     */
    @ModifyVariable(method = "tick", at = @At("HEAD"), argsOnly = true)
    private static PistonMovingBlockEntity ecreate$enter(PistonMovingBlockEntity entity) {
        HookScopes.push(ThemeHooks.enterMoving(entity));
        return entity;
    }

    @Inject(method = "tick", at = @At("RETURN"))
    private static void ecreate$restore(CallbackInfo ci) {
        // RETURN covers each return of tick, so every path that returns closes the scope.
        ThemeHooks.restoreScope(HookScopes.pop());
    }
}
