/*
 * Chooses a dispenser's behaviour from the stack that ThemeHooks.dispenseStack returns.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(DispenserBlock.class)
class DispenserBlockMixin {
    @ModifyVariable(method = "getDispenseMethod", at = @At("HEAD"), argsOnly = true)
    private ItemStack ecreate$stack(ItemStack stack) {
        // Only the lookup sees the swapped stack, and the caller keeps its own reference.
        return ThemeHooks.dispenseStack(stack);
    }
}
