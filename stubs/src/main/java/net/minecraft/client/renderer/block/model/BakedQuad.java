// Stand-in for the host's BakedQuad: one face of a baked model, known by its sprite.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public record BakedQuad(TextureAtlasSprite sprite) {
    public TextureAtlasSprite getSprite() {
        return sprite;
    }
}
