// Stand-in for the host's TextureAtlasSprite: a sprite of an atlas, known by its contents' name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    private final SpriteContents contents;

    public TextureAtlasSprite(ResourceLocation name) {
        this.contents = new SpriteContents(name);
    }

    public SpriteContents contents() {
        return contents;
    }
}
