// Stand-in for the host's BakedQuad.
package net.minecraft.client.renderer.block.model;

public class BakedQuad {
}
