// Stand-in for the host's TurtleRenderer.
package net.minecraft.client.renderer.entity;

public class TurtleRenderer {
}
