package net.renlatra.easycreate.mixin;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(PotionBrewing.class)
class PotionBrewingMixin {
    @Inject(method = "mix", at = @At("RETURN"), cancellable = true)
    private void ecreate$mix(ItemStack ingredient, ItemStack potion, CallbackInfoReturnable<ItemStack> cir) {
        cir.setReturnValue(ThemeHooks.processedMixture(cir.getReturnValue(), ingredient, potion));
    }
}
