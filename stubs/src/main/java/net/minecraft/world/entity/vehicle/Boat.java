// Stand-in for the host's Boat: the boat entity and its wood kinds.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    public enum Type { OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, CHERRY, DARK_OAK, MANGROVE, BAMBOO }

    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }
}
