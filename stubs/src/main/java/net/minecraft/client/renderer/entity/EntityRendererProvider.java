// Stand-in for the host's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

public class EntityRendererProvider {
}
