/*
 * Opens a theme scope for the WorldGenRegion that feature generation builds, and closes it when
 * generateFeatures returns.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.server.level.WorldGenRegion;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// Feature decoration runs on the region built here.
@Mixin(targets = "net.minecraft.world.level.chunk.status.ChunkStatusTasks")
class ChunkStatusTasksMixin {
    /**
     * STORE with no ordinal picks the local by its type, so this relies on generateFeatures
     * storing a single WorldGenRegion local. The region is returned unchanged.
     */
    @ModifyVariable(method = "generateFeatures", at = @At("STORE"))
    private static WorldGenRegion ecreate$enter(WorldGenRegion region) {
        HookScopes.push(ThemeHooks.enterRegion(region));
        return region;
    }

    @Inject(method = "generateFeatures", at = @At("RETURN"))
    private static void ecreate$restore(CallbackInfoReturnable<?> cir) {
        ThemeHooks.restoreScope(HookScopes.pop());
    }
}
