// Stand-in for the host's CamelRenderer.
package net.minecraft.client.renderer.entity;

public class CamelRenderer {
}
