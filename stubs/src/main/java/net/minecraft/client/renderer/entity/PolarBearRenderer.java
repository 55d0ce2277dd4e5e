// Stand-in for the host's PolarBearRenderer.
package net.minecraft.client.renderer.entity;

public class PolarBearRenderer {
}
