// Stand-in for the host's FluidSpriteCache: a fluid's still, flowing and overlay sprites from the block atlas.
package net.neoforged.neoforge.client.textures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.material.FluidState;

public final class FluidSpriteCache {
    private FluidSpriteCache() {
    }

    public static TextureAtlasSprite[] getFluidSprites(BlockAndTintGetter level, BlockPos pos, FluidState fluid) {
        var atlas = Minecraft.getInstance().getTextureAtlas(TextureAtlas.LOCATION_BLOCKS);
        if (fluid.is(FluidTags.WATER)) return new TextureAtlasSprite[] {atlas.apply(block("water_still")), atlas.apply(block("water_flow")), atlas.apply(block("water_overlay"))};
        if (fluid.is(FluidTags.LAVA)) return new TextureAtlasSprite[] {atlas.apply(block("lava_still")), atlas.apply(block("lava_flow")), null};
        // In this stub, any fluid other than water or lava gets three nulls, whereas NeoForge
        // looks up each fluid's textures through its client fluid type extensions.
        return new TextureAtlasSprite[] {null, null, null};
    }

    private static ResourceLocation block(String name) {
        return ResourceLocation.withDefaultNamespace("block/" + name);
    }
}
