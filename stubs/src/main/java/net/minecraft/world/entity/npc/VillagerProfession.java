// Stand-in for the host's VillagerProfession: a villager job, named by its id.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
    public static final VillagerProfession TOOLSMITH = new VillagerProfession("toolsmith");
}
