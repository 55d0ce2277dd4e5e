// Stand-in for the host's EndPortalBlock: a block kind without state properties and block entity; travel to the End's platform and back to spawn.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

public class EndPortalBlock extends Block implements EntityBlock, Portal {
    public EndPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return BlockEntityType.END_PORTAL.create(pos, state); }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (entity.canUsePortal(false)) entity.setAsInsidePortal(this, pos);
    }

    // Into the End: onto a 5x5 obsidian platform below its spawn point, facing west. Out of it: a player's respawn point, others the shared spawn.
    @Override
    public DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
        boolean toEnd = level.dimension() != Level.END;
        ServerLevel target = level.getServer().getLevel(toEnd ? Level.END : Level.OVERWORLD);
        if (target == null) return null;
        if (!toEnd) return entity instanceof ServerPlayer player ? player.findRespawnPositionAndUseSpawnBlock(false, DimensionTransition.DO_NOTHING)
                : new DimensionTransition(target, entity, DimensionTransition.PLAY_PORTAL_SOUND.then(DimensionTransition.PLACE_PORTAL_TICKET));
        BlockPos spawn = ServerLevel.END_SPAWN_POINT;
        for (BlockPos at : BlockPos.betweenClosed(spawn.offset(-2, -1, -2), spawn.offset(2, 2, 2))) {
            target.setBlock(at, at.getY() == spawn.getY() - 1 ? Blocks.OBSIDIAN.defaultBlockState() : Blocks.AIR.defaultBlockState(), 3);
        }
        return new DimensionTransition(target, Vec3.atBottomCenterOf(spawn), entity.getDeltaMovement(), 90.0F, entity.getXRot(),
                DimensionTransition.PLAY_PORTAL_SOUND.then(DimensionTransition.PLACE_PORTAL_TICKET));
    }
}
