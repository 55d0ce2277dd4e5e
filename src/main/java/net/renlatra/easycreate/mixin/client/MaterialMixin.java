/*
 * Replaces the sprite a Material resolves to. When sprite() returns, its computed result is
 * discarded. ThemeClientHooks.materialSprite then chooses the sprite from the material's atlas and
 * texture locations.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.renlatra.easycreate.theme.ThemeClientHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(Material.class)
class MaterialMixin {
    /**
     * These are the material's own atlas and texture ids, reached through shadows because they are
     * private final fields.
     */
    @Shadow @Final private ResourceLocation atlasLocation;
    @Shadow @Final private ResourceLocation texture;

    @Inject(method = "sprite", at = @At("RETURN"), cancellable = true)
    private void ecreate$sprite(CallbackInfoReturnable<TextureAtlasSprite> cir) {
        cir.setReturnValue(ThemeClientHooks.materialSprite(atlasLocation, texture));
    }
}
