// Stand-in for the host's MushroomCowRenderer.
package net.minecraft.client.renderer.entity;

public class MushroomCowRenderer {
}
