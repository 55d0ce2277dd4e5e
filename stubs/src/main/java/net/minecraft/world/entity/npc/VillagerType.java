// Stand-in for the host's VillagerType.
package net.minecraft.world.entity.npc;

public class VillagerType {
}
