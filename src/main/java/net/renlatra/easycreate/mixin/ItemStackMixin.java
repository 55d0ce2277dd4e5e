/*
 * Lets ItemStack.is(Item) also answer true for ThemeHooks matches. It passes the results of using
 * and finishing an item through ThemeHooks together with the item that produced them. It also runs
 * useOn inside a scope pushed from the use context and popped on return.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(ItemStack.class)
class ItemStackMixin {
    @Inject(method = "is(Lnet/minecraft/world/item/Item;)Z", at = @At("RETURN"), cancellable = true)
    private void ecreate$is(Item item, CallbackInfoReturnable<Boolean> cir) {
        // A vanilla true short-circuits the OR, so matchesItem sees only misses.
        cir.setReturnValue(cir.getReturnValueZ() || ThemeHooks.matchesItem((ItemStack) (Object) this, item));
    }

    // Read before use, which may empty this stack.
    @Redirect(method = "use", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/Item;use"))
    private InteractionResultHolder<ItemStack> ecreate$use(Item item, Level level, Player player, InteractionHand hand) {
        // The vanilla use still runs first, and usedResult receives its result together with the
        // item.
        return ThemeHooks.usedResult(item.use(level, player, hand), item);
    }

    @Redirect(method = "finishUsingItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/Item;finishUsingItem"))
    private ItemStack ecreate$finish(Item item, ItemStack stack, Level level, LivingEntity entity) {
        // Finishing follows the same pattern: the vanilla result and the finishing item go to
        // consumedStack.
        return ThemeHooks.consumedStack(item.finishUsingItem(stack, level, entity), item);
    }

    @Inject(method = "useOn", at = @At("HEAD"))
    private void ecreate$enter(UseOnContext context, CallbackInfoReturnable<?> cir) {
        HookScopes.push(ThemeHooks.enterUse(context));
    }

    /**
     * Pops what the HEAD injector pushed. RETURN covers every return of useOn.
     */
    @Inject(method = "useOn", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfoReturnable<?> cir) {
        ThemeHooks.restoreScope(HookScopes.pop());
    }
}
