// Stand-in for the host's GiantMobRenderer.
package net.minecraft.client.renderer.entity;

public class GiantMobRenderer {
}
