/*
 * Lets the theme override fluid sprites. After getFluidSprites builds its array, that array goes
 * to ThemeClientHooks.fluidSprites together with the level, position and fluid state. Whatever
 * fluidSprites returns becomes the method's result.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.client.textures.FluidSpriteCache;
import net.renlatra.easycreate.theme.ThemeClientHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// The liquid renderer takes its sprites from here.
@Mixin(FluidSpriteCache.class)
class FluidSpriteCacheMixin {
    /**
     * The handler is static because the target method is static, and cancellable must be set for
     * setReturnValue to be allowed.
     */
    @Inject(method = "getFluidSprites", at = @At("RETURN"), cancellable = true)
    private static void ecreate$sprites(BlockAndTintGetter level, BlockPos pos, FluidState fluid, CallbackInfoReturnable<TextureAtlasSprite[]> cir) {
        cir.setReturnValue(ThemeClientHooks.fluidSprites(cir.getReturnValue(), level, pos, fluid));
    }
}
