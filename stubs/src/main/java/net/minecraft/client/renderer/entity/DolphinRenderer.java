// Stand-in for the host's DolphinRenderer.
package net.minecraft.client.renderer.entity;

public class DolphinRenderer {
}
