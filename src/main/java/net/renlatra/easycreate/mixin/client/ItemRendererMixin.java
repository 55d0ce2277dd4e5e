/*
 * Wraps ItemRenderer.render in a theme scope for the stack being drawn. enterItem's value is
 * pushed onto HookScopes at entry and the stack is passed on unchanged. When render returns, the
 * value is popped into restore.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemStack;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(ItemRenderer.class)
class ItemRendererMixin {
    @ModifyVariable(method = "render", at = @At("HEAD"), argsOnly = true)
    private ItemStack ecreate$enter(ItemStack stack) {
        HookScopes.push(ThemeClientHooks.enterItem(stack));
        return stack;
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfo ci) {
        ThemeClientHooks.restore(HookScopes.pop());
    }
}
