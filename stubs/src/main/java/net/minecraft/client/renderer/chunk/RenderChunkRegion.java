// Stand-in for the host's RenderChunkRegion.
package net.minecraft.client.renderer.chunk;

public class RenderChunkRegion {
}
