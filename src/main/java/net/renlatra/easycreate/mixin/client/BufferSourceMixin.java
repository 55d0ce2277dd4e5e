/*
 * Swaps the render type at the start of every getBuffer call for ThemeClientHooks.bufferType's
 * result. The buffer that is fetched or created is then the one for the returned type.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.renlatra.easycreate.theme.ThemeClientHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(MultiBufferSource.BufferSource.class)
class BufferSourceMixin {
    @ModifyVariable(method = "getBuffer", at = @At("HEAD"), argsOnly = true)
    private RenderType ecreate$type(RenderType type) {
        return ThemeClientHooks.bufferType(type);
    }
}
