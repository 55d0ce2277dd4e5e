// Stand-in for the host's PhantomRenderer.
package net.minecraft.client.renderer.entity;

public class PhantomRenderer {
}
