// Stand-in for the host's SquidRenderer.
package net.minecraft.client.renderer.entity;

public class SquidRenderer {
}
