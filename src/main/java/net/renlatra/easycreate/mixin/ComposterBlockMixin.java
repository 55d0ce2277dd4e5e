/*
 * Makes the composter look up its chance using the stack from ThemeHooks.vanillaStack instead of
 * the one it was given.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ComposterBlock;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

// Compost chances are kept per vanilla item.
@Mixin(ComposterBlock.class)
class ComposterBlockMixin {
    @ModifyVariable(method = "getValue(Lnet/minecraft/world/item/ItemStack;)F", at = @At("HEAD"), argsOnly = true)
    private static ItemStack ecreate$stack(ItemStack stack) {
        // Only getValue's own parameter changes, and the caller's stack reference is untouched.
        return ThemeHooks.vanillaStack(stack);
    }
}
