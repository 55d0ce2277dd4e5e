// Stand-in for the host's PathfinderMob: a mob that walks by paths (no pathfinding runs in the stand-in).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
