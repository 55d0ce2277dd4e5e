// Stand-in for the host's FoxRenderer.
package net.minecraft.client.renderer.entity;

public class FoxRenderer {
}
