// Stand-in for the host's SilverfishRenderer.
package net.minecraft.client.renderer.entity;

public class SilverfishRenderer {
}
