/*
 * Passes every stack that shaped and shapeless recipes assemble, together with the crafting input,
 * through ThemeHooks.craftedStack.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// The crafting menu, the crafter and direct calls all assemble here.
@Mixin({ShapedRecipe.class, ShapelessRecipe.class})
class CraftingRecipesMixin {
    // The full descriptor pins the CraftingInput overload of assemble. Recipe classes other than
    // these two are not touched here.
    @Inject(method = "assemble(Lnet/minecraft/world/item/crafting/CraftingInput;Lnet/minecraft/core/HolderLookup$Provider;)Lnet/minecraft/world/item/ItemStack;", at = @At("RETURN"), cancellable = true)
    private void ecreate$result(CraftingInput input, HolderLookup.Provider registries, CallbackInfoReturnable<ItemStack> cir) {
        // The registries argument is not forwarded, so craftedStack sees only the vanilla result
        // and the input.
        cir.setReturnValue(ThemeHooks.craftedStack(cir.getReturnValue(), input));
    }
}
