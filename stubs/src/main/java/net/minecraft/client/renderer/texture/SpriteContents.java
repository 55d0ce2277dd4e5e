// Stand-in for the host's SpriteContents: the name of a stitched sprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record SpriteContents(ResourceLocation name) {
}
