/*
 * Brackets each growTree call with a theme scope. The head hook pushes ThemeHooks.enterTree's int
 * for the incoming block state onto the thread's HookScopes stack and passes the state on
 * unchanged. The return hook pops that int into ThemeHooks.restoreScope, so the value stays on the
 * stack for the whole call.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(TreeGrower.class)
class TreeGrowerMixin {
    @ModifyVariable(method = "growTree", at = @At("HEAD"), argsOnly = true)
    private BlockState ecreate$enter(BlockState state) {
        HookScopes.push(ThemeHooks.enterTree(state));
        return state;
    }

    /**
     * The callback is CallbackInfoReturnable<Boolean> because growTree returns a boolean, and the
     * handler must match that return type.
     */
    @Inject(method = "growTree", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfoReturnable<Boolean> cir) {
        ThemeHooks.restoreScope(HookScopes.pop());
    }
}
