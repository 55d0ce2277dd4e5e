// Stand-in for the host's MagmaCubeRenderer.
package net.minecraft.client.renderer.entity;

public class MagmaCubeRenderer {
}
