// Stand-in for the host's HuskRenderer.
package net.minecraft.client.renderer.entity;

public class HuskRenderer {
}
