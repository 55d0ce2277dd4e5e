// Stand-in for the host's Endermite: the vanilla mob class its EntityType builds.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Endermite extends Monster {
    public Endermite(EntityType<? extends Endermite> type, Level level) { super(type, level); }
}
