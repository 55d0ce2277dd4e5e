/*
 * Wraps a mob bucket's checkExtraContent in a scope opened from the bucket stack.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(MobBucketItem.class)
class MobBucketItemMixin {
    @ModifyVariable(method = "checkExtraContent", at = @At("HEAD"), argsOnly = true)
    private ItemStack ecreate$enter(ItemStack stack) {
        // The stack is returned unchanged, since only the push matters here.
        HookScopes.push(ThemedMobHooks.enterBucket(stack));
        return stack;
    }

    @Inject(method = "checkExtraContent", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfo ci) {
        // This scope is closed with ThemedMobHooks.restoreCreation rather than
        // ThemeHooks.restoreScope, matching its entry through enterBucket.
        ThemedMobHooks.restoreCreation(HookScopes.pop());
    }
}
