// Stand-in for the host's BlazeRenderer.
package net.minecraft.client.renderer.entity;

public class BlazeRenderer {
}
