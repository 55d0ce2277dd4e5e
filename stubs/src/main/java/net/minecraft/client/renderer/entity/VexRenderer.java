// Stand-in for the host's VexRenderer.
package net.minecraft.client.renderer.entity;

public class VexRenderer {
}
