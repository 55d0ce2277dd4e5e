// Stand-in for the host's Goal: one AI behaviour a mob's goal selector holds (no AI runs in the stand-in).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean canUse();

    public boolean canContinueToUse() { return canUse(); }
}
