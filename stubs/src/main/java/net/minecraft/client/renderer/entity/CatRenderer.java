// Stand-in for the host's CatRenderer.
package net.minecraft.client.renderer.entity;

public class CatRenderer {
}
