// Stand-in for the host's OcelotRenderer.
package net.minecraft.client.renderer.entity;

public class OcelotRenderer {
}
