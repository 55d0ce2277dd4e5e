// Stand-in for the host's IronGolemRenderer.
package net.minecraft.client.renderer.entity;

public class IronGolemRenderer {
}
