// Stand-in for the host's TextureAtlas: a sprite exists when it is the host's own or its texture file assets/<ns>/textures/<path>.png is on the classpath; otherwise missingno.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class TextureAtlas {
    public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    private static final ResourceLocation MISSING = ResourceLocation.withDefaultNamespace("missingno");
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlasSprite getSprite(ResourceLocation name) {
        // The host's own textures ship with it, so minecraft sprites are always stitched.
        return sprites.computeIfAbsent(name, id -> new TextureAtlasSprite(id.getNamespace().equals("minecraft") || ResourceManager.CLIENT.getResource(
                ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/" + id.getPath() + ".png")).isPresent() ? id : MISSING));
    }
}
