/*
 * Rewrites the stack placed into the stonecutter's result slot. Each Slot.set call inside
 * setupResultSlot receives ThemeHooks.craftedStack's answer in place of its argument, computed
 * from the original stack and the menu's input container.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(targets = "net.minecraft.world.inventory.StonecutterMenu")
class StonecutterMenuMixin {
    @Shadow @Final public Container container;

    @ModifyArg(method = "setupResultSlot", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/Slot;set"))
    private ItemStack ecreate$result(ItemStack stack) {
        return ThemeHooks.craftedStack(stack, container);
    }
}
