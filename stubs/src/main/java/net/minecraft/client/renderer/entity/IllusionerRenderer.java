// Stand-in for the host's IllusionerRenderer.
package net.minecraft.client.renderer.entity;

public class IllusionerRenderer {
}
