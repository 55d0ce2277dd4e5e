// Stand-in for the host's AllayRenderer.
package net.minecraft.client.renderer.entity;

public class AllayRenderer {
}
