// Stand-in for the host's VillagerTrades.
package net.minecraft.world.entity.npc;

public class VillagerTrades {
}
