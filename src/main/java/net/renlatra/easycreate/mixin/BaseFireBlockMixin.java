/*
 * Decides from EcreateTravelHooks.portalDimension alone whether fire in a given level may try to
 * light a portal.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.Level;
import net.renlatra.easycreate.worldgen.dimension.EcreateTravelHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(targets = "net.minecraft.world.level.block.BaseFireBlock")
class BaseFireBlockMixin {
    @Inject(method = "inPortalDimension", at = @At("RETURN"), cancellable = true)
    private static void ecreate$portal(Level level, CallbackInfoReturnable<Boolean> cir) {
        // Unlike the OR-style hooks elsewhere, the vanilla answer is discarded, so the result
        // depends only on the level.
        cir.setReturnValue(EcreateTravelHooks.portalDimension(level));
    }
}
