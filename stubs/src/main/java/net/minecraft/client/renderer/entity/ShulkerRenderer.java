// Stand-in for the host's ShulkerRenderer.
package net.minecraft.client.renderer.entity;

public class ShulkerRenderer {
}
