/*
 * Routes the creative inventory's scrolling through WorldCreativeSections. The tab being selected
 * is recorded first. Each scrollTo call made during tab selection, tab refresh or search refresh
 * then goes to filterAndScroll, which receives the menu and the requested scroll position.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.item.CreativeModeTab;
import net.renlatra.easycreate.client.WorldCreativeSections;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(CreativeModeInventoryScreen.class)
class CreativeModeInventoryScreenMixin {
    /**
     * Running at HEAD records the new tab before selectTab's own scrollTo call reaches the
     * redirect below.
     */
    @Inject(method = "selectTab", at = @At("HEAD"))
    private void ecreate$selected(CreativeModeTab tab, CallbackInfo ci) {
        WorldCreativeSections.selected(tab);
    }

    /**
     * The redirect replaces the call outright, so vanilla scrollTo runs only if filterAndScroll
     * calls it itself.
     */
    @Redirect(method = {"selectTab", "refreshCurrentTabContents", "refreshSearchResults"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/CreativeModeInventoryScreen$ItemPickerMenu;scrollTo"))
    private void ecreate$scroll(CreativeModeInventoryScreen.ItemPickerMenu menu, float scroll) {
        WorldCreativeSections.filterAndScroll(menu, scroll);
    }
}
