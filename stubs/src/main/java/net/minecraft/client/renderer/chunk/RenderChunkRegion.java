// Stand-in for the host's RenderChunkRegion: the copied block region a chunk section is meshed from.
package net.minecraft.client.renderer.chunk;

public class RenderChunkRegion {
}
