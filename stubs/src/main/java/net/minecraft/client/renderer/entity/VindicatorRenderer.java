// Stand-in for the host's VindicatorRenderer.
package net.minecraft.client.renderer.entity;

public class VindicatorRenderer {
}
