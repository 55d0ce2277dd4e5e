// Stand-in for the host's ZombieVillagerRenderer.
package net.minecraft.client.renderer.entity;

public class ZombieVillagerRenderer {
}
