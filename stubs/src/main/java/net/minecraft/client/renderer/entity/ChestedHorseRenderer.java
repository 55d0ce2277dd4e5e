// Stand-in for the host's ChestedHorseRenderer.
package net.minecraft.client.renderer.entity;

public class ChestedHorseRenderer {
}
