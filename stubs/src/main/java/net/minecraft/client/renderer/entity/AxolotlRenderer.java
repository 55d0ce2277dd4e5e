// Stand-in for the host's AxolotlRenderer.
package net.minecraft.client.renderer.entity;

public class AxolotlRenderer {
}
