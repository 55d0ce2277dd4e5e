// Stand-in for the host's MobRenderer.
package net.minecraft.client.renderer.entity;

public class MobRenderer<T, U> {
}
