// Stand-in for the host's WitchRenderer.
package net.minecraft.client.renderer.entity;

public class WitchRenderer {
}
