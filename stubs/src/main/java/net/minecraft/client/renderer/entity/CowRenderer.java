// Stand-in for the host's CowRenderer.
package net.minecraft.client.renderer.entity;

public class CowRenderer {
}
