// Stand-in for the host's ChickenRenderer.
package net.minecraft.client.renderer.entity;

public class ChickenRenderer {
}
