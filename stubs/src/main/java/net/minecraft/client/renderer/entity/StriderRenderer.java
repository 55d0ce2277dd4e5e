// Stand-in for the host's StriderRenderer.
package net.minecraft.client.renderer.entity;

public class StriderRenderer {
}
