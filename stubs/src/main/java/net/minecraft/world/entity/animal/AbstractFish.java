// Stand-in for the host's AbstractFish: the vanilla AbstractFish base class.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractFish extends WaterAnimal {
    public AbstractFish(EntityType<? extends AbstractFish> type, Level level) { super(type, level); }
}
