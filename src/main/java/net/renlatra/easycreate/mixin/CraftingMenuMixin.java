package net.renlatra.easycreate.mixin;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(CraftingMenu.class)
class CraftingMenuMixin {
    @Shadow @Final private CraftingContainer craftSlots;

    @Redirect(method = "slotChangedCraftingGrid", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/crafting/CraftingRecipe;assemble"))
    private static ItemStack ecreate$result(CraftingRecipe recipe, RecipeInput input, HolderLookup.Provider registries) {
        return ThemeHooks.craftedStack(recipe.assemble((CraftingInput) input, registries), input);
    }

    // The recipe book refills, not adds to, a grid holding themed items.
    @Inject(method = "recipeMatches", at = @At("RETURN"), cancellable = true)
    private void ecreate$matches(CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(cir.getReturnValueZ() && !ThemeHooks.themedInventory(craftSlots));
    }
}
