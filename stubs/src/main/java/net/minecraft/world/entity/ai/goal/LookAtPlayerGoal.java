// Stand-in for the host's LookAtPlayerGoal: turns an idle mob's head to a nearby entity of a type.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { this.mob = mob; }

    @Override public boolean canUse() { return mob.getTarget() == null; }
}
