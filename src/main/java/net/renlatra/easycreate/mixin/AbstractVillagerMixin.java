/*
 * Passes every offer list that getOffers returns, together with the merchant, through
 * ThemedMobHooks.trades and returns its answer instead.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.trading.MerchantOffers;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(AbstractVillager.class)
class AbstractVillagerMixin {
    @Inject(method = "getOffers", at = @At("RETURN"), cancellable = true)
    private void ecreate$trades(CallbackInfoReturnable<MerchantOffers> cir) {
        // The vanilla list survives only if trades hands it back.
        cir.setReturnValue(ThemedMobHooks.trades(cir.getReturnValue(), (AbstractVillager) (Object) this));
    }
}
