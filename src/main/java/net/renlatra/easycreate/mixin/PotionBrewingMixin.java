/*
 * Brewing tests reagents and potions as their vanilla stacks, and mix results are passed through
 * ThemeHooks.processedMixture.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(PotionBrewing.class)
class PotionBrewingMixin {
    // Ingredients compare items exactly; themed potions and reagents count as their vanilla items.
    @ModifyArg(method = "*", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/crafting/Ingredient;test(Lnet/minecraft/world/item/ItemStack;)Z"))
    private static ItemStack ecreate$tested(ItemStack stack) {
        // The "*" method selector covers every PotionBrewing method. The swapped stack then goes
        // into Ingredient.test, whose item check IngredientMixin redirects.
        return ThemeHooks.vanillaStack(stack);
    }

    @Inject(method = "mix", at = @At("RETURN"), cancellable = true)
    private void ecreate$mix(ItemStack ingredient, ItemStack potion, CallbackInfoReturnable<ItemStack> cir) {
        // The ingredient and potion passed here are the caller's own stacks, not the swapped
        // copies the tests saw.
        cir.setReturnValue(ThemeHooks.processedMixture(cir.getReturnValue(), ingredient, potion));
    }
}
