// Stand-in for the host's RenderType.
package net.minecraft.client.renderer;

public class RenderType {
}
