// Stand-in for the host's RavagerRenderer.
package net.minecraft.client.renderer.entity;

public class RavagerRenderer {
}
