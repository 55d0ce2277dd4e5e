// Stand-in for the host's RabbitRenderer.
package net.minecraft.client.renderer.entity;

public class RabbitRenderer {
}
