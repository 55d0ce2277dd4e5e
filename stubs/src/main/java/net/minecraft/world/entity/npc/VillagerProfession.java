// Stand-in for the host's VillagerProfession.
package net.minecraft.world.entity.npc;

public class VillagerProfession {
}
