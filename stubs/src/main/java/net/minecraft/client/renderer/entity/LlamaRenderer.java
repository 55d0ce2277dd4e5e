// Stand-in for the host's LlamaRenderer.
package net.minecraft.client.renderer.entity;

public class LlamaRenderer {
}
