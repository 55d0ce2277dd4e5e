// Stand-in for the host's WardenRenderer.
package net.minecraft.client.renderer.entity;

public class WardenRenderer {
}
