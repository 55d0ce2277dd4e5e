/*
 * Passes the filled stack that createFilledResult is given through ThemeHooks.processedStack,
 * together with the emptied stack.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(ItemUtils.class)
class ItemUtilsMixin {
    /**
     * Ordinal counts the ItemStack parameters: 0 is the first (empty) and 1 is the third (filled).
     * The extra handler parameter captures the target's first argument.
     */
    @ModifyVariable(method = "createFilledResult(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/ItemStack;Z)Lnet/minecraft/world/item/ItemStack;", at = @At("HEAD"), ordinal = 1, argsOnly = true)
    private static ItemStack ecreate$filled(ItemStack filled, ItemStack empty) {
        return ThemeHooks.processedStack(filled, empty);
    }
}
