// Stand-in for the host's UndeadHorseRenderer.
package net.minecraft.client.renderer.entity;

public class UndeadHorseRenderer {
}
