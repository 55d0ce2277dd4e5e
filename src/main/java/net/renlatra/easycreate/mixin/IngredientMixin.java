/*
 * Replaces the item check inside Ingredient.test(ItemStack) with ThemeHooks.exactIngredientItem.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

// An ingredient compares items exactly, not through the themed is(Item).
@Mixin(Ingredient.class)
class IngredientMixin {
    @Redirect(method = "test(Lnet/minecraft/world/item/ItemStack;)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;is"))
    private boolean ecreate$exact(ItemStack candidate, Item input) {
        // Every ItemStack.is call in that method is redirected, so the injected is(Item) is
        // bypassed at this call site.
        return ThemeHooks.exactIngredientItem(candidate, input);
    }
}
