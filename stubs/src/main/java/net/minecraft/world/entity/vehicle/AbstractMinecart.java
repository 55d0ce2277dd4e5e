// Stand-in for the host's AbstractMinecart: the minecart entities' base class and their kinds.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends Entity {
    public enum Type { RIDEABLE, CHEST, FURNACE, TNT, SPAWNER, HOPPER, COMMAND_BLOCK }

    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }
}
