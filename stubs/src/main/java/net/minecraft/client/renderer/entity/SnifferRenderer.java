// Stand-in for the host's SnifferRenderer.
package net.minecraft.client.renderer.entity;

public class SnifferRenderer {
}
