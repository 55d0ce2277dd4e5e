// Stand-in for the host's CreeperRenderer.
package net.minecraft.client.renderer.entity;

public class CreeperRenderer {
}
