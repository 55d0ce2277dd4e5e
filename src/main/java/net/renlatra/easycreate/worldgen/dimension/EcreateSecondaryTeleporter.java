/*
 * Computes where an entity lands on a secondary route, which is chosen by the two flags given at
 * construction. An entity entering the End, or leaving it, is put on a small obsidian platform
 * that platform clears. When leaving the End, a player instead lands at their respawn point if it
 * resolves into the destination level. Otherwise coordinates are scaled between dimensions like a
 * Nether trip, and the nearest vanilla portal is reused or a new one is created. prepare runs this
 * ahead of time and caches the result, which later getPortalInfo calls return unchanged.
 */
package net.renlatra.easycreate.worldgen.dimension;

import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.BlockUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

public final class EcreateSecondaryTeleporter {

    private final boolean fromEnd;
    private final boolean toEnd;
    /**
     * Set by prepare; while it is non-null, getPortalInfo and any later prepare return it without
     * recomputing.
     */
    private DimensionTransition prepared;

    public EcreateSecondaryTeleporter(final boolean fromEnd, final boolean toEnd) {

        this.fromEnd = fromEnd;
        this.toEnd = toEnd;

    }

    public boolean prepare(final Entity entity, final ServerLevel destination) {

        // Returns whether a transition could be computed and stored.
        prepared = getPortalInfo(entity, destination, level -> null);

        return prepared != null;

    }

    public @Nullable DimensionTransition getPortalInfo(final Entity entity, final ServerLevel level, final Function<ServerLevel, DimensionTransition> fallback) {

        if (prepared != null) return prepared;

        // Entering the End ignores the entity's position and lands near the block below the End
        // spawn point.
        if (toEnd) return platform(level, ServerLevel.END_SPAWN_POINT.below(), entity, true);

        if (fromEnd) {

            // A stored return position is read as a packed BlockPos long and shifted 8 blocks
            // along X; without it, the level's shared spawn is used.
            final BlockPos anchor = entity.getPersistentData().contains("EcreateEndReturn")
                    ? BlockPos.of(entity.getPersistentData().getLong("EcreateEndReturn")).offset(8, 0, 0)
                    : level.getSharedSpawnPos();

            if (entity instanceof ServerPlayer player && player.getRespawnDimension().equals(EcreateDimension.LEVEL)
                    && player.getRespawnPosition() != null) {

                final DimensionTransition spawn = player.findRespawnPositionAndUseSpawnBlock(false, EcreateTeleporter::arrived);

                // The player's own respawn point is used only if its block still exists and it
                // resolves to this same destination level; otherwise the platform is used.
                if (!spawn.missingRespawnBlock() && spawn.newLevel() == level) return spawn;

            }

            return platform(level, anchor, entity, true);

        }

        final double scale = DimensionType.getTeleportationScale(entity.level().dimensionType(), level.dimensionType());

        final WorldBorder border = level.getWorldBorder();

        // Example: a scale of 0.125 maps x=800 to x=100 before clamping into the border; Y is kept
        // unscaled.
        final BlockPos target = border.clampToBounds(entity.getX() * scale, entity.getY(), entity.getZ() * scale);

        final BlockState source = entity.level().getBlockState(entity.blockPosition());

        // A new portal keeps the axis of the portal block the entity stands in, defaulting to X.
        final Direction.Axis axis = source.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)
                ? source.getValue(BlockStateProperties.HORIZONTAL_AXIS) : Direction.Axis.X;

        // An existing portal is preferred, grown along its own axis to its largest rectangle of up
        // to 21 by 21 portal blocks. A new one is created only when none is found.
        final Optional<BlockUtil.FoundRectangle> portal = level.getPortalForcer().findClosestPortalPosition(
                        target, level.dimension().equals(EcreateDimension.NETHER), border)
                .map(position -> BlockUtil.getLargestRectangleAround(position,
                        level.getBlockState(position).getValue(BlockStateProperties.HORIZONTAL_AXIS), 21, Direction.Axis.Y, 21,
                        check -> level.getBlockState(check).getBlock() instanceof NetherPortalBlock))
                .or(() -> level.getPortalForcer().createPortal(target, axis));

        // The relative offset of 0.5 across and 0 upward puts the entity at the middle of the
        // rectangle's width, on its bottom row.
        return portal.map(rectangle -> NetherPortalBlock.createDimensionTransition(level, rectangle, axis,
                new Vec3(0.5, 0.0, 0.0), entity, Vec3.ZERO, entity.getYRot(), entity.getXRot(), EcreateTeleporter::arrived)).orElse(null);

    }

    private static @Nullable DimensionTransition platform(final ServerLevel level, final BlockPos near, final Entity entity, final boolean surface) {

        // Example: a player 0.6 wide and 1.8 tall gets radius 2, which means a 5 by 5 floor, and a
        // clear height of 3.
        final int radius = Math.max(2, (int) Math.ceil(entity.getBbWidth() / 2.0F) + 1);
        final int height = Math.max(3, (int) Math.ceil(entity.getBbHeight()));
        final WorldBorder border = level.getWorldBorder();

        // The centre is pulled in from each border edge by radius + 1, so the whole floor starts
        // inside the border.
        final int nx = (int) Math.max(border.getMinX() + radius + 1, Math.min(border.getMaxX() - radius - 1, near.getX()));
        final int nz = (int) Math.max(border.getMinZ() + radius + 1, Math.min(border.getMaxZ() - radius - 1, near.getZ()));

        // Search outward in rings of 8 blocks for a spot that fits inside the border and below the build limit.
        for (int ring = 0; ring <= 32; ring += 8) {
            for (int dx = -ring; dx <= ring; dx += 8) {
                for (int dz = -ring; dz <= ring; dz += 8) {

                    // Only cells on a ring's perimeter are tried; ring 8 gives the eight points
                    // around the centre, 8 blocks apart.
                    if (ring > 0 && Math.abs(dx) != ring && Math.abs(dz) != ring) continue;

                    // The floor starts one block below the anchor, and at least two above the
                    // minimum build height.
                    final int cx = nx + dx, cz = nz + dz; int floor = Math.max(level.getMinBuildHeight() + 2, near.getY() - 1); boolean inside = true;

                    for (int x = -radius; x <= radius; x++) for (int z = -radius; z <= radius; z++) {
                        inside &= border.isWithinBounds(new BlockPos(cx + x, 0, cz + z));
                        // With surface set, the floor rises to the highest WORLD_SURFACE heightmap
                        // value across the footprint, so terrain does not poke through it.
                        if (surface) floor = Math.max(floor, level.getHeight(Heightmap.Types.WORLD_SURFACE, cx + x, cz + z));
                    }

                    // The space needed is the floor, the height cleared blocks, and one more block
                    // above them.
                    if (!inside || floor + height + 1 >= level.getMaxBuildHeight()) continue;

                    // Lay an obsidian floor and clear the space above it.
                    for (int x = -radius; x <= radius; x++) for (int z = -radius; z <= radius; z++) {
                        final BlockPos at = new BlockPos(cx + x, floor, cz + z);
                        level.setBlock(at, Blocks.OBSIDIAN.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
                        for (int h = 1; h <= height; h++) level.setBlock(at.above(h), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
                    }

                    // The entity stands on top of the floor at the centre column.
                    return new DimensionTransition(level, new Vec3(cx + 0.5, floor + 1, cz + 0.5), Vec3.ZERO,
                            entity.getYRot(), entity.getXRot(), EcreateTeleporter::arrived);

                }
            }
        }

        // Null when none of the 81 candidate centres within 32 blocks fits.
        return null;

    }

}
