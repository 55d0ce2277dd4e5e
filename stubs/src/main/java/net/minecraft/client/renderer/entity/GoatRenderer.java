// Stand-in for the host's GoatRenderer.
package net.minecraft.client.renderer.entity;

public class GoatRenderer {
}
