// Stand-in for the host's WolfRenderer.
package net.minecraft.client.renderer.entity;

public class WolfRenderer {
}
