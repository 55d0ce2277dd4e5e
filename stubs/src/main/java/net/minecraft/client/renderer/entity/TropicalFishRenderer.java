// Stand-in for the host's TropicalFishRenderer.
package net.minecraft.client.renderer.entity;

public class TropicalFishRenderer {
}
