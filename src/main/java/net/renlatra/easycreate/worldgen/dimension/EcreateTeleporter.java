/*
 * Sends an entity to the Ecreate portal that pairs with a given origin and axis in the destination
 * level. getPortalInfo pulls the origin inside the world border and asks find for the nearest
 * portal recorded in EcreatePortalData that still stands and has a usable landing spot. If there
 * is none, it falls back to build, which clears a site, raises a frame on a platform and fills it.
 * landing then picks a supported, dry, unobstructed spot beside the portal. arrived runs after
 * each transition made here or in EcreateSecondaryTeleporter.
 */
package net.renlatra.easycreate.worldgen.dimension;

import java.util.Comparator;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.block.custom.EcreatePortalBlock;

public final class EcreateTeleporter {

    /**
     * The cooldown keeps the entity from re-entering a portal at once, and accumulated fall
     * distance is not carried over. The vanilla portal ticket is placed for the arrival area.
     */
    public static void arrived(final Entity entity) {

        entity.setPortalCooldown();

        entity.fallDistance = 0.0F;

        DimensionTransition.PLACE_PORTAL_TICKET.onTransition(entity);

    }

    /**
     * Used by the public find and build, which have no entity to measure; a 0.6 by 1.8 size gives
     * a 2 by 3 portal.
     */
    private static final EntityDimensions PLAYER_SIZE = EntityDimensions.scalable(0.6F, 1.8F);

    private final BlockPos origin;
    private final Direction.Axis axis;

    public EcreateTeleporter(final BlockPos origin, final Direction.Axis axis) {

        this.origin = origin;
        this.axis = axis;

    }

    public @Nullable DimensionTransition getPortalInfo(final Entity entity, final ServerLevel destination, final Function<ServerLevel, DimensionTransition> unused) {

        final WorldBorder border = destination.getWorldBorder();
        // Example: a border 60,000,000 wide keeps the target 64 blocks inside each edge. A border
        // 10 wide gives a margin of 4.5, which pulls the target to within half a block of the
        // centre.
        final double margin = Math.min(64.0D, Math.max(0.5D, border.getSize() / 2.0D - 0.5D));

        // Only X and Z are clamped; the origin's Y is kept as part of the search point.
        final BlockPos desired = new BlockPos(
                (int) Math.max(border.getMinX() + margin, Math.min(border.getMaxX() - margin, origin.getX())),
                origin.getY(),
                (int) Math.max(border.getMinZ() + margin, Math.min(border.getMaxZ() - margin, origin.getZ())));

        // Use the larger of the current and standing sizes so the entity fits either way.
        final EntityDimensions size = entity.getDimensions(entity.getPose());
        final EntityDimensions standing = entity.getDimensions(Pose.STANDING);
        final EntityDimensions dims = EntityDimensions.scalable(
                Math.max(size.width(), standing.width()), Math.max(size.height(), standing.height()));

        EcreatePortalShape shape = find(destination, desired, dims);

        // A new portal is built only when no indexed portal in range offers a valid landing.
        if (shape == null) shape = build(destination, desired, axis, dims);

        if (shape == null) return null;

        final Vec3 arrival = landing(destination, shape, dims);

        // Null means no landing spot exists, even when a portal was found or built.
        return arrival == null ? null : new DimensionTransition(destination, arrival, Vec3.ZERO,
                entity.getYRot(), entity.getXRot(), EcreateTeleporter::arrived);

    }

    /**
     * Scans down from the heightmap for the highest block that is neither air nor an Ecreate
     * portal or frame, so a portal never counts as ground. Returns the Y just above that block, or
     * the minimum build height for an empty column.
     */
    private static int surface(final ServerLevel level, final int x, final int z) {

        for (int y = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) - 1; y >= level.getMinBuildHeight(); y--) {

            final BlockState state = level.getBlockState(new BlockPos(x, y, z));

            if (!state.isAir() && state.getBlock() != ModBlocks.ECREATE_PORTAL.get()
                    && state.getBlock() != ModBlocks.ECREATE_PORTAL_FRAME.get()) return y + 1;

        }

        return level.getMinBuildHeight();

    }

    public static @Nullable Vec3 landing(final ServerLevel level, final EcreatePortalShape shape,
                                         final EntityDimensions size) {

        // For width 2 the centre is the second interior column; for odd widths it is the exact
        // middle column.
        final BlockPos center = shape.bottom().relative(shape.across(), shape.width() / 2);
        // Example: a width of 0.6 gives ceil(0.8) = 1, so the spot is the block directly off the
        // portal's face.
        final int distance = (int) Math.ceil(size.width() / 2.0F + 0.5);

        // Try both sides of the portal for a dry, unobstructed spot on solid ground.
        for (final int side : new int[] { 1, -1 }) {

            // Turning the width direction clockwise points out of the portal's face; side 1 is
            // tried before side -1.
            final BlockPos position = center.relative(shape.across().getClockWise(), side * distance);
            // Y stays at the portal's bottom interior row, so the entity's feet are level with the
            // portal's floor.
            final Vec3 result = new Vec3(position.getX() + 0.5D, position.getY(), position.getZ() + 0.5D);

            final AABB box = size.makeBoundingBox(result);

            // Any fluid inside the box rejects the side, not only solid collision.
            if (!level.getWorldBorder().isWithinBounds(box) || box.maxY >= level.getMaxBuildHeight()
                    || !level.noCollision(box)
                    || level.getBlockStates(box).anyMatch(state -> !state.getFluidState().isEmpty())) continue;

            boolean supported = true;
            final int floor = position.getY() - 1;

            // Checks every block column under the box; a 0.6-wide box centred in a block covers
            // only that one column.
            for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++) {

                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {

                    final BlockPos below = new BlockPos(x, floor, z);
                    final BlockState state = level.getBlockState(below);

                    // A surface at or below the feet means nothing solid sits above the floor in
                    // that column, so a spot under a roof or overhang fails.
                    supported &= state.getFluidState().isEmpty()
                            && state.isFaceSturdy(level, below, Direction.UP)
                            && surface(level, x, z) <= position.getY();

                }

            }

            if (supported) return result;

        }

        return null;

    }

    /**
     * Public entry point sized for a standing player.
     */
    public static @Nullable EcreatePortalShape find(final ServerLevel level, final BlockPos near) {

        return find(level, near, PLAYER_SIZE);

    }

    private static @Nullable EcreatePortalShape find(final ServerLevel level, final BlockPos near,
                                                     final EntityDimensions size) {

        final EcreatePortalData index = EcreatePortalData.get(level);

        // Only entries within 128 blocks on both X and Z are considered, nearest first by squared
        // distance. The loop walks a list collected beforehand, so forgetting entries during it
        // leaves the iteration intact.
        for (final BlockPos pos : index.positions.stream()
                .filter(candidate -> Math.abs(candidate.getX() - near.getX()) <= 128
                        && Math.abs(candidate.getZ() - near.getZ()) <= 128)
                .sorted(Comparator.comparingDouble(candidate -> candidate.distSqr(near))).toList()) {

            final BlockState state = level.getBlockState(pos);

            // Entries are the bottom corners stored by fill, so re-running the shape finder from
            // one rebuilds an intact portal's shape.
            final EcreatePortalShape shape = state.getBlock() == ModBlocks.ECREATE_PORTAL.get()
                    ? EcreatePortalShape.find(level, pos, state.getValue(EcreatePortalBlock.AXIS)) : null;

            // Drop index entries whose portal no longer exists.
            if (shape == null || !shape.filled(level)) {

                index.forget(pos);

                continue;

            }

            // A standing portal with no room to land is kept in the index but skipped.
            if (landing(level, shape, size) != null) return shape;

        }

        return null;

    }

    public static @Nullable EcreatePortalShape build(final ServerLevel level, final BlockPos near, final Direction.Axis axis) {

        return build(level, near, axis, PLAYER_SIZE);

    }

    private static @Nullable EcreatePortalShape build(final ServerLevel level, final BlockPos near, final Direction.Axis axis,
                                                      final EntityDimensions size) {

        // Example: a 0.6 by 1.8 entity needs a 2 by 3 interior, the smallest frame the shape
        // finder accepts.
        final int width = Math.max(2, (int) Math.ceil(size.width()));
        final int height = Math.max(3, (int) Math.ceil(size.height()));

        // A size above 21 would give a frame the shape finder rejects.
        if (width > 21 || height > 21) return null;

        final Direction across = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        final Direction normal = across.getClockWise();
        // Depth reaches two blocks past the landing distance on each face, so the platform extends
        // beyond where landing looks for ground; for a player it is 3.
        final int depth = (int) Math.ceil(size.width() / 2.0F + 0.5) + 2;

        BlockPos base = null;

        // Search outward in rings of 8 blocks for a clear area above the surface.
        search:

        for (int ring = 0; ring <= 32; ring += 8) {

            for (int dx = -ring; dx <= ring; dx += 8) {

                for (int dz = -ring; dz <= ring; dz += 8) {

                    if (ring > 0 && Math.abs(dx) != ring && Math.abs(dz) != ring) continue;

                    final BlockPos column = new BlockPos(near.getX() + dx, 0, near.getZ() + dz);
                    boolean inside = true;
                    int top = level.getMinBuildHeight();

                    // The footprint spans two columns beyond each side of the interior along the
                    // width, and depth blocks to each side of the face: 6 by 7 for a player.
                    for (int w = -2; w <= width + 1; w++) {

                        for (int d = -depth; d <= depth; d++) {

                            final BlockPos pos = column.relative(across, w).relative(normal, d);

                            if (!level.getWorldBorder().isWithinBounds(pos)) inside = false;

                            else top = Math.max(top, surface(level, pos.getX(), pos.getZ()));

                        }

                    }

                    // The site sits one block above the highest ground in the footprint, and at
                    // least three above the minimum build height.
                    final int y = Math.max(level.getMinBuildHeight() + 3, top + 1);

                    // Room is required for the interior, the lintel, and one block above it.
                    if (!inside || y + height + 2 >= level.getMaxBuildHeight()) continue;

                    final BlockPos candidate = new BlockPos(column.getX(), y, column.getZ());
                    boolean clear = true;

                    for (int w = -2; w <= width + 1; w++) {

                        for (int d = -depth; d <= depth; d++) {

                            for (int h = 0; h <= height + 1; h++) {

                                final BlockState state = level.getBlockState(
                                        candidate.relative(across, w).relative(normal, d).above(h));

                                // The whole volume up to one block above the lintel must be air
                                // without fluid; any other block rejects this candidate.
                                clear &= state.isAir() && state.getFluidState().isEmpty();

                            }

                        }

                    }

                    if (clear) {

                        base = candidate;

                        // The first clear candidate wins, so nearer rings are preferred.
                        break search;

                    }

                }

            }

        }

        if (base == null) return null;

        final BlockState frame = ModBlocks.ECREATE_PORTAL_FRAME.get().defaultBlockState();

        // Platform of frame blocks with cleared space above.
        for (int w = -2; w <= width + 1; w++) {

            for (int d = -depth; d <= depth; d++) {

                // The floor lies one block below base and doubles as the frame's bottom edge,
                // which the shape finder requires under every interior cell.
                final BlockPos floor = base.relative(across, w).relative(normal, d).below();

                level.setBlock(floor, frame, Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);

                for (int h = 1; h <= height + 2; h++) level.setBlock(floor.above(h), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);

            }

        }

        // Side posts and lintel of the portal frame.
        for (int w = -1; w <= width; w++) {

            for (int h = 0; h <= height; h++) {

                final BlockPos pos = base.relative(across, w).above(h);

                // The posts at -1 and width and the lintel at row height are frame; every cell
                // between them is emptied for portal blocks.
                level.setBlock(pos, w == -1 || w == width || h == height ? frame : Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);

            }

        }

        final EcreatePortalShape shape = new EcreatePortalShape(base, axis, width, height);
        // fill also records base in EcreatePortalData, so later searches find this portal.
        shape.fill(level);

        return shape;

    }

}
