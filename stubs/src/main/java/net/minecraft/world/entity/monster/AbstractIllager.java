// Stand-in for the host's AbstractIllager: the vanilla AbstractIllager base class.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractIllager extends Monster {
    public AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) { super(type, level); }
}
