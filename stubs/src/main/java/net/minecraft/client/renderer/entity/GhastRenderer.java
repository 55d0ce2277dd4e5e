// Stand-in for the host's GhastRenderer.
package net.minecraft.client.renderer.entity;

public class GhastRenderer {
}
