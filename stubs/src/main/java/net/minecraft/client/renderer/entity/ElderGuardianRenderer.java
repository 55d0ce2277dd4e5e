// Stand-in for the host's ElderGuardianRenderer.
package net.minecraft.client.renderer.entity;

public class ElderGuardianRenderer {
}
