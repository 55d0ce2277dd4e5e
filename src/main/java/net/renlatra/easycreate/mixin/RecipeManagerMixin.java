/*
 * Lets ThemeHooks.rejectVanillaCrafting veto any recipe that RecipeManager tests, before the
 * recipe's own match runs.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

// Lookups test recipes partly in lambdas, hence all methods.
@Mixin(RecipeManager.class)
class RecipeManagerMixin {
    @Redirect(method = "*", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/crafting/Recipe;matches"))
    private static boolean ecreate$matches(Recipe<RecipeInput> recipe, RecipeInput input, Level level) {
        // Example: a rejected recipe gives false and matches is never called. Otherwise the
        // recipe's own matches decides.
        return !ThemeHooks.rejectVanillaCrafting(recipe, input) && recipe.matches(input, level);
    }
}
