// Stand-in for the host's WitherBossRenderer.
package net.minecraft.client.renderer.entity;

public class WitherBossRenderer {
}
