// Stand-in for the host's CaveSpiderRenderer.
package net.minecraft.client.renderer.entity;

public class CaveSpiderRenderer {
}
