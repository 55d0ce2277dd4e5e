// Stand-in for the host's Illusioner: the vanilla mob class its EntityType builds.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Illusioner extends AbstractIllager {
    public Illusioner(EntityType<? extends Illusioner> type, Level level) { super(type, level); }
}
