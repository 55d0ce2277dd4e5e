// Stand-in for the host's GuardianRenderer.
package net.minecraft.client.renderer.entity;

public class GuardianRenderer {
}
