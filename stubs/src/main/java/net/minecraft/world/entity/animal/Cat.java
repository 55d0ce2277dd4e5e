// Stand-in for the host's Cat: the vanilla mob class its EntityType builds.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cat extends Animal {
    public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }
}
