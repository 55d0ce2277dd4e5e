// Stand-in for the host's BatRenderer.
package net.minecraft.client.renderer.entity;

public class BatRenderer {
}
