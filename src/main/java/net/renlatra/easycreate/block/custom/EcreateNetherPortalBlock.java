/*
 * Replaces the Nether portal's destination for entities standing in a themed dimension, routing
 * them to the Nether through EcreateTravelHooks.prepare. Contact handling is inherited unchanged,
 * so no extra cooldown check applies here.
 */
package net.renlatra.easycreate.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.portal.DimensionTransition;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;
import net.renlatra.easycreate.worldgen.dimension.EcreateTravelHooks;

/**
 * Nether portal that sends entities leaving a themed dimension to the Nether through EcreateTravelHooks; other
 * dimensions use the vanilla destination.
 */
public final class EcreateNetherPortalBlock extends NetherPortalBlock {
    public EcreateNetherPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
        if (!EcreateDimension.isThemed(level.dimension())) {
            return super.getPortalDestination(level, entity, pos);
        }

        // The Nether level is fetched from the server on each use. When it is absent, null is
        // returned and no transition is produced.
        ServerLevel destination = level.getServer().getLevel(Level.NETHER);
        return destination == null ? null : EcreateTravelHooks.prepare(entity, destination);
    }
}
