// Stand-in for the host's Cow: the vanilla mob class its EntityType builds; its calves are vanilla cows.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cow extends Animal {
    public Cow(EntityType<? extends Cow> type, Level level) { super(type, level); }

    @Override public Cow getBreedOffspring(ServerLevel level, AgeableMob partner) { return EntityType.COW.create(level); }
}
