/*
 * Wraps each block entity render in a theme scope. The head hook pushes
 * ThemeClientHooks.enterEntity's value for the entity onto the thread's HookScopes stack and
 * leaves the argument unchanged. The return hook pops that value into ThemeClientHooks.restore.
 * Nested renders on one thread pop in reverse order, so each restore gets the value its own enter
 * pushed.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(targets = "net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher")
class BlockEntityRenderDispatcherMixin {
    @ModifyVariable(method = "render", at = @At("HEAD"), argsOnly = true)
    private BlockEntity ecreate$enter(BlockEntity entity) {
        HookScopes.push(ThemeClientHooks.enterEntity(entity));
        return entity;
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfo ci) {
        ThemeClientHooks.restore(HookScopes.pop());
    }
}
