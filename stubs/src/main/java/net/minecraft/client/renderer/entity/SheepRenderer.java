// Stand-in for the host's SheepRenderer.
package net.minecraft.client.renderer.entity;

public class SheepRenderer {
}
