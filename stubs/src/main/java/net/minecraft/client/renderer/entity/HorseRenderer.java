// Stand-in for the host's HorseRenderer.
package net.minecraft.client.renderer.entity;

public class HorseRenderer {
}
