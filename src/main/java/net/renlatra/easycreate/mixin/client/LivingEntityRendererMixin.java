/*
 * Wraps each living entity render in a theme scope chosen by entity type rather than by instance.
 * enterMobType's value is pushed onto HookScopes at entry and popped into ThemeClientHooks.restore
 * on return.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// The layers draw render types cached per renderer, so per type.
@Mixin(LivingEntityRenderer.class)
class LivingEntityRendererMixin {
    @ModifyVariable(method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("HEAD"), argsOnly = true)
    private LivingEntity ecreate$enter(LivingEntity entity) {
        // Every entity of one type gets the same scope. A scope already on the stack, such as the
        // dispatcher's, stays beneath this one until this pop.
        HookScopes.push(ThemeClientHooks.enterMobType(entity.getType()));
        return entity;
    }

    @Inject(method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfo ci) {
        ThemeClientHooks.restore(HookScopes.pop());
    }
}
