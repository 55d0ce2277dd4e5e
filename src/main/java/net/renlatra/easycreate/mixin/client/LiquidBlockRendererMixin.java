package net.renlatra.easycreate.mixin.client;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.renlatra.easycreate.theme.ThemeClientHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(targets = "net.minecraft.client.renderer.block.LiquidBlockRenderer")
class LiquidBlockRendererMixin {
    @ModifyVariable(method = "tesselate", at = @At("STORE"))
    private TextureAtlasSprite[] ecreate$sprites(TextureAtlasSprite[] sprites, BlockAndTintGetter level, BlockPos pos, VertexConsumer buffer, BlockState state, FluidState fluid) {
        return ThemeClientHooks.fluidSprites(sprites, level, pos, fluid);
    }
}
