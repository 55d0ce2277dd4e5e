// Stand-in for the host's WitherSkeletonRenderer.
package net.minecraft.client.renderer.entity;

public class WitherSkeletonRenderer {
}
