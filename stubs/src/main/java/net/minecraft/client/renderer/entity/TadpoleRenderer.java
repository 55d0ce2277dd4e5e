// Stand-in for the host's TadpoleRenderer.
package net.minecraft.client.renderer.entity;

public class TadpoleRenderer {
}
