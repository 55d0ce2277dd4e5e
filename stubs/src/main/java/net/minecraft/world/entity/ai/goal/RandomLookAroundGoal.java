// Stand-in for the host's RandomLookAroundGoal: an idle mob looks around.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) { this.mob = mob; }

    @Override public boolean canUse() { return mob.getTarget() == null; }
}
