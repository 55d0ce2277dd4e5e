/*
 * Routes each DyeItem's self-registration into the by-colour map through
 * ThemeHooks.registrationPut. Also swaps any themed item that byColor returns for its vanilla
 * item.
 */
package net.renlatra.easycreate.mixin;

import java.util.Map;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// The by-colour lookup keeps answering with the vanilla dyes.
@Mixin(DyeItem.class)
class DyeItemMixin {
    /**
     * Every Map.put in the constructor is redirected, so the handler must return what put would
     * return.
     */
    @Redirect(method = "<init>", at = @At(value = "INVOKE", target = "Ljava/util/Map;put"))
    private Object ecreate$put(Map map, Object key, Object value) {
        return ThemeHooks.registrationPut(map, key, value);
    }

    @Inject(method = "byColor", at = @At("RETURN"), cancellable = true)
    private static void ecreate$byColor(DyeColor color, CallbackInfoReturnable<DyeItem> cir) {
        // Items for which ThemedItems.contains is false are returned unchanged.
        if (ThemedItems.contains(cir.getReturnValue())) cir.setReturnValue((DyeItem) ThemeHooks.vanillaItem(cir.getReturnValue()));
    }
}
