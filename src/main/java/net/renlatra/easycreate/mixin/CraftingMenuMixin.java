/*
 * Makes the crafting menu's recipeMatches report false whenever its grid holds themed items.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.CraftingMenu;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(CraftingMenu.class)
class CraftingMenuMixin {
    /**
     * The menu's crafting grid, read from the target.
     */
    @Shadow @Final private CraftingContainer craftSlots;

    // The recipe book refills, not adds to, a grid holding themed items.
    @Inject(method = "recipeMatches", at = @At("RETURN"), cancellable = true)
    private void ecreate$matches(CallbackInfoReturnable<Boolean> cir) {
        // Example: when vanilla says true and themedInventory says true, the result is false. A
        // vanilla false stays false.
        cir.setReturnValue(cir.getReturnValueZ() && !ThemeHooks.themedInventory(craftSlots));
    }
}
