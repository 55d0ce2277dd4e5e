/*
 * Makes Nether and End portal blocks treat Ecreate dimensions as their vanilla kinds while finding
 * a destination. Any transition found is then passed, with the entity, to
 * EcreateTravelHooks.redirectTransition.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EndPortalBlock;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.portal.DimensionTransition;
import net.renlatra.easycreate.worldgen.dimension.EcreateTravelHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin({NetherPortalBlock.class, EndPortalBlock.class})
class PortalBlocksMixin {
    // The Ecreate kinds pass vanilla's checks of which side the portal is on.
    @Redirect(method = "getPortalDestination", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;dimension"))
    private ResourceKey<Level> ecreate$kind(ServerLevel level) {
        // No ordinal is given, so every ServerLevel.dimension call in getPortalDestination, on any
        // level, returns the key from vanillaKind.
        return EcreateTravelHooks.vanillaKind(level.dimension());
    }

    @Inject(method = "getPortalDestination", at = @At("RETURN"), cancellable = true)
    private void ecreate$destination(ServerLevel level, Entity entity, BlockPos pos, CallbackInfoReturnable<DimensionTransition> cir) {
        // A null transition means there is no destination, and it is kept as null.
        if (cir.getReturnValue() != null) cir.setReturnValue(EcreateTravelHooks.redirectTransition(entity, cir.getReturnValue()));
    }
}
