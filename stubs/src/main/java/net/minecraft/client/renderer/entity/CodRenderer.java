// Stand-in for the host's CodRenderer.
package net.minecraft.client.renderer.entity;

public class CodRenderer {
}
