// Stand-in for the host's Cod: the vanilla mob class its EntityType builds.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cod extends AbstractFish {
    public Cod(EntityType<? extends Cod> type, Level level) { super(type, level); }
}
