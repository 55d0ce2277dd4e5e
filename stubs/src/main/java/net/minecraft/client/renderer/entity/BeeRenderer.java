// Stand-in for the host's BeeRenderer.
package net.minecraft.client.renderer.entity;

public class BeeRenderer {
}
