/*
 * Wraps the armor layer's render in a theme scope keyed by the wearer.
 * ThemeClientHooks.enterWorn's value for the entity is pushed onto HookScopes at entry. That value
 * is popped into restore on return.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.world.entity.LivingEntity;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(targets = "net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer")
class HumanoidArmorLayerMixin {
    /**
     * The full descriptor pins a single render overload. The return hook below names the same
     * descriptor, so every push here has a matching pop.
     */
    @ModifyVariable(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/LivingEntity;FFFFFF)V", at = @At("HEAD"), argsOnly = true)
    private LivingEntity ecreate$enter(LivingEntity entity) {
        HookScopes.push(ThemeClientHooks.enterWorn(entity));
        return entity;
    }

    @Inject(method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;ILnet/minecraft/world/entity/LivingEntity;FFFFFF)V", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfo ci) {
        ThemeClientHooks.restore(HookScopes.pop());
    }
}
