/*
 * Extends block-state identity and scoping. is(Block) also answers true for ThemeHooks matches.
 * Tick, neighbour, event, use and removal calls run inside a theme scope that is pushed on entry
 * and popped on return, and updateShape results pass through ThemeHooks.transitionState. Entries
 * and exits are paired by method name across the injectors below.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(targets = "net.minecraft.world.level.block.state.BlockBehaviour$BlockStateBase")
class BlockStateBaseMixin {
    @Inject(method = "is(Lnet/minecraft/world/level/block/Block;)Z", at = @At("RETURN"), cancellable = true)
    private void ecreate$is(Block block, CallbackInfoReturnable<Boolean> cir) {
        // The vanilla result short-circuits the OR, so matchesBlock runs only on a vanilla miss.
        cir.setReturnValue(cir.getReturnValueZ() || ThemeHooks.matchesBlock(this, block));
    }

    // What ticks, pistons, use and updates place takes this state's theme.
    @Inject(method = {"randomTick", "tick", "handleNeighborChanged"}, at = @At("HEAD"))
    private void ecreate$enter(CallbackInfo ci) {
        HookScopes.push(ThemeHooks.enterState(this));
    }

    /**
     * These methods return a value, so their injectors take CallbackInfoReturnable, while the void
     * ones above take CallbackInfo.
     */
    @Inject(method = {"triggerEvent", "useItemOn", "useWithoutItem"}, at = @At("HEAD"))
    private void ecreate$enterUse(CallbackInfoReturnable<?> cir) {
        HookScopes.push(ThemeHooks.enterState(this));
    }

    @Inject(method = "onRemove", at = @At("HEAD"))
    private void ecreate$enterRemoval(CallbackInfo ci) {
        HookScopes.push(ThemeHooks.enterRemoval(this));
    }

    /**
     * RETURN covers every return of each method. Each name here must also appear in an entering
     * injector, or pushes and pops fall out of step.
     */
    @Inject(method = {"randomTick", "tick", "handleNeighborChanged", "onRemove"}, at = @At("RETURN"))
    private void ecreate$restore(CallbackInfo ci) {
        ThemeHooks.restoreScope(HookScopes.pop());
    }

    @Inject(method = {"triggerEvent", "useItemOn", "useWithoutItem"}, at = @At("RETURN"))
    private void ecreate$restoreUse(CallbackInfoReturnable<?> cir) {
        ThemeHooks.restoreScope(HookScopes.pop());
    }

    @Inject(method = "updateShape", at = @At("RETURN"), cancellable = true)
    private void ecreate$shape(CallbackInfoReturnable<BlockState> cir) {
        cir.setReturnValue(ThemeHooks.transitionState(cir.getReturnValue(), this));
    }
}
