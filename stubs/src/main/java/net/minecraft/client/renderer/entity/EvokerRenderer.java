// Stand-in for the host's EvokerRenderer.
package net.minecraft.client.renderer.entity;

public class EvokerRenderer {
}
