// Stand-in for the host's ParrotRenderer.
package net.minecraft.client.renderer.entity;

public class ParrotRenderer {
}
