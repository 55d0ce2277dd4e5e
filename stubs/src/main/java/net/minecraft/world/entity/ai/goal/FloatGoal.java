// Stand-in for the host's FloatGoal: keeps a mob swimming up in liquid.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }

    // The stand-in models no liquid physics, so a mob is never afloat.
    @Override public boolean canUse() { return false; }
}
