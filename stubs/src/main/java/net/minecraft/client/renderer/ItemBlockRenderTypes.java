// Stand-in for the host's ItemBlockRenderTypes.
package net.minecraft.client.renderer;

public class ItemBlockRenderTypes {
}
