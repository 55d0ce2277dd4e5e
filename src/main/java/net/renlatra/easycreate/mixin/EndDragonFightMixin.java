/*
 * Lets EcreateTravelHooks.prepareEndExit act on the fight's level and origin just before the exit
 * portal is spawned.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.renlatra.easycreate.worldgen.dimension.EcreateTravelHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(EndDragonFight.class)
class EndDragonFightMixin {
    /**
     * Both shadows read final fields of the fight, and neither is written here.
     */
    @Shadow @Final private ServerLevel level;
    @Shadow @Final private BlockPos origin;

    @Inject(method = "spawnExitPortal", at = @At("HEAD"))
    private void ecreate$exit(boolean active, CallbackInfo ci) {
        // The active flag is not passed on.
        EcreateTravelHooks.prepareEndExit(level, origin);
    }
}
