// Stand-in for the host's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

public class LivingEntityRenderer {
}
