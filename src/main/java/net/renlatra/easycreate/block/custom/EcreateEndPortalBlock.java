/*
 * Overrides how the End portal picks a destination and how it handles an entity inside it. The
 * choice depends on whether the current level is themed, and the rerouted trip is built by
 * EcreateTravelHooks.prepare.
 */
package net.renlatra.easycreate.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EndPortalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.DimensionTransition;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;
import net.renlatra.easycreate.worldgen.dimension.EcreateTravelHooks;

/**
 * End portal that sends entities leaving a themed dimension to the End through EcreateTravelHooks; other dimensions
 * use the vanilla destination. Entities on portal cooldown are ignored.
 */
public final class EcreateEndPortalBlock extends EndPortalBlock {
    public EcreateEndPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
        if (!EcreateDimension.isThemed(level.dimension())) {
            return super.getPortalDestination(level, entity, pos);
        }
        // The End level is looked up from the server on every use. If it is not loaded, null is
        // returned and no transition is built.
        ServerLevel destination = level.getServer().getLevel(Level.END);
        return destination == null ? null : EcreateTravelHooks.prepare(entity, destination);
    }

    @Override
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // While the entity's cooldown lasts, the inherited contact handling is skipped entirely,
        // so it does not register portal contact again until the cooldown ends.
        if (!entity.isOnPortalCooldown()) {
            super.entityInside(state, level, pos, entity);
        }
    }
}
