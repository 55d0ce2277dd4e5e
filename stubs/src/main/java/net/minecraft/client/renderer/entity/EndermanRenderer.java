// Stand-in for the host's EndermanRenderer.
package net.minecraft.client.renderer.entity;

public class EndermanRenderer {
}
