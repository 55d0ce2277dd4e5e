// Stand-in for the host's SalmonRenderer.
package net.minecraft.client.renderer.entity;

public class SalmonRenderer {
}
