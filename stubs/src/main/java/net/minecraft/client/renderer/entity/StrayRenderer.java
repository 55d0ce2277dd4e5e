// Stand-in for the host's StrayRenderer.
package net.minecraft.client.renderer.entity;

public class StrayRenderer {
}
