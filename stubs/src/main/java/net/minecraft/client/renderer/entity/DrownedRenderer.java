// Stand-in for the host's DrownedRenderer.
package net.minecraft.client.renderer.entity;

public class DrownedRenderer {
}
