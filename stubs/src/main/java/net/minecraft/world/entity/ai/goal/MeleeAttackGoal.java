// Stand-in for the host's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal {
}
