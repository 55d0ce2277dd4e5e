// Stand-in for the host's PillagerRenderer.
package net.minecraft.client.renderer.entity;

public class PillagerRenderer {
}
