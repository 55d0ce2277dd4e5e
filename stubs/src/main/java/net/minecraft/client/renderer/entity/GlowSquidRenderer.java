// Stand-in for the host's GlowSquidRenderer.
package net.minecraft.client.renderer.entity;

public class GlowSquidRenderer {
}
