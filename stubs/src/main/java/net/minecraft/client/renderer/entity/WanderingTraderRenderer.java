// Stand-in for the host's WanderingTraderRenderer.
package net.minecraft.client.renderer.entity;

public class WanderingTraderRenderer {
}
