// Stand-in for the host's HoglinRenderer.
package net.minecraft.client.renderer.entity;

public class HoglinRenderer {
}
