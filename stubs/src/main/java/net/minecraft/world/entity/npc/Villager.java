// Stand-in for the host's Villager.
package net.minecraft.world.entity.npc;

public class Villager {
}
