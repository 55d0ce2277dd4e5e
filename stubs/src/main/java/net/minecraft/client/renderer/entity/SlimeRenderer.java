// Stand-in for the host's SlimeRenderer.
package net.minecraft.client.renderer.entity;

public class SlimeRenderer {
}
