// Stand-in for the host's Portal: a block an entity can stand in to travel, with its destination and delay.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.DimensionTransition;

public interface Portal {
    // Ticks an entity must stand inside before it travels.
    default int getPortalTransitionTime(ServerLevel level, Entity entity) { return 0; }

    @Nullable DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos);

    default Transition getLocalTransition() { return Transition.NONE; }

    enum Transition { CONFUSION, NONE }
}
