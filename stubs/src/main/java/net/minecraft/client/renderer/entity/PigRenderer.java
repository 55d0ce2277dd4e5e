// Stand-in for the host's PigRenderer.
package net.minecraft.client.renderer.entity;

public class PigRenderer {
}
