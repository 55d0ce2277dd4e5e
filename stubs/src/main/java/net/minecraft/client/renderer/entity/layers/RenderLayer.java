// Stand-in for the host's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

public class RenderLayer<T> {
}
