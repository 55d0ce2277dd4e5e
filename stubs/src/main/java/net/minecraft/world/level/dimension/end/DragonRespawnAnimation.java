// Stand-in for the host's DragonRespawnAnimation: the stages of a dragon respawn.
package net.minecraft.world.level.dimension.end;

public enum DragonRespawnAnimation {
    START, PREPARING_TO_SUMMON_PILLARS, SUMMONING_PILLARS, SUMMONING_DRAGON, END
}
