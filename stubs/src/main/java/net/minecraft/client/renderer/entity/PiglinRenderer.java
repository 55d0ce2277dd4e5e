// Stand-in for the host's PiglinRenderer.
package net.minecraft.client.renderer.entity;

public class PiglinRenderer {
}
