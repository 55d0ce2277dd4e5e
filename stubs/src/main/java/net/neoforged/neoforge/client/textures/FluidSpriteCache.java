// Stand-in for the host's FluidSpriteCache.
package net.neoforged.neoforge.client.textures;

public class FluidSpriteCache {
}
