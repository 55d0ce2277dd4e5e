// Stand-in for the host's TropicalFish: the vanilla mob class its EntityType builds.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TropicalFish extends AbstractFish {
    public TropicalFish(EntityType<? extends TropicalFish> type, Level level) { super(type, level); }
}
