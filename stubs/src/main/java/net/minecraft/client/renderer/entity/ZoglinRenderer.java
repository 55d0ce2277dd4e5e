// Stand-in for the host's ZoglinRenderer.
package net.minecraft.client.renderer.entity;

public class ZoglinRenderer {
}
