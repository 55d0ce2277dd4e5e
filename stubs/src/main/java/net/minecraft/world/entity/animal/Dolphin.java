// Stand-in for the host's Dolphin: the vanilla mob class its EntityType builds.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Dolphin extends WaterAnimal {
    public Dolphin(EntityType<? extends Dolphin> type, Level level) { super(type, level); }
}
