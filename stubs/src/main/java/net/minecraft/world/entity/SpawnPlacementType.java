// Stand-in for the host's SpawnPlacementType: where a mob type may be placed when spawned (only identity is modelled).
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}
