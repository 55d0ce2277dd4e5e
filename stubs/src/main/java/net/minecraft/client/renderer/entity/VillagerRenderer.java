// Stand-in for the host's VillagerRenderer.
package net.minecraft.client.renderer.entity;

public class VillagerRenderer {
}
