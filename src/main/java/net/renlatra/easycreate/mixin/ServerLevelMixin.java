/*
 * Lets EcreateTravelHooks adjust the dragon list a server level reports and take over saving a
 * level's data.
 */
package net.renlatra.easycreate.mixin;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.renlatra.easycreate.worldgen.dimension.EcreateTravelHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(ServerLevel.class)
class ServerLevelMixin {
    @Inject(method = "getDragons", at = @At("RETURN"), cancellable = true)
    private void ecreate$dragons(CallbackInfoReturnable<List<? extends EnderDragon>> cir) {
        // The vanilla list and this level go to dragons, and the list it returns is used.
        cir.setReturnValue(EcreateTravelHooks.dragons(cir.getReturnValue(), (ServerLevel) (Object) this));
    }

    // Vanilla would write the Ecreate End's fight over the world's own.
    @Inject(method = "saveLevelData", at = @At("HEAD"), cancellable = true)
    private void ecreate$save(CallbackInfo ci) {
        // saveOwnLevel runs on every saveLevelData call. When it returns true, the whole vanilla
        // body is skipped for this level.
        if (EcreateTravelHooks.saveOwnLevel((ServerLevel) (Object) this)) ci.cancel();
    }
}
