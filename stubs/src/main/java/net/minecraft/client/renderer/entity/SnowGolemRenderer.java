// Stand-in for the host's SnowGolemRenderer.
package net.minecraft.client.renderer.entity;

public class SnowGolemRenderer {
}
