// Stand-in for the host's SpiderRenderer.
package net.minecraft.client.renderer.entity;

public class SpiderRenderer {
}
