// Stand-in for the host's EndermiteRenderer.
package net.minecraft.client.renderer.entity;

public class EndermiteRenderer {
}
