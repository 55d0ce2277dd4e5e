// Stand-in for the host's FrogRenderer.
package net.minecraft.client.renderer.entity;

public class FrogRenderer {
}
