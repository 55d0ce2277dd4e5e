// Stand-in for the host's PandaRenderer.
package net.minecraft.client.renderer.entity;

public class PandaRenderer {
}
