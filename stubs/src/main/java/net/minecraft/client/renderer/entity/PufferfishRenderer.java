// Stand-in for the host's PufferfishRenderer.
package net.minecraft.client.renderer.entity;

public class PufferfishRenderer {
}
