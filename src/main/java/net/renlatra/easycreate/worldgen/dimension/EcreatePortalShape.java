/*
 * Describes a rectangular interior of Ecreate portal blocks closed by portal-frame blocks,
 * identified by its lower corner, the axis its width runs along, and its inner size. find scans
 * the world from a start block to detect a valid frame, and filled checks whether every interior
 * cell already holds a portal block. fill places the portal blocks and, on a server level, records
 * the corner in EcreatePortalData. ignite ties these together, trying the X axis before Z and
 * filling the first unfilled frame it finds.
 */
package net.renlatra.easycreate.worldgen.dimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.block.custom.EcreatePortalBlock;

/**
 * bottom is the lowest interior cell next to the left post; width and height count interior cells
 * only, with the frame excluded.
 */
public record EcreatePortalShape(BlockPos bottom, Direction.Axis axis, int width, int height) {

    private static boolean frame(final LevelAccessor level, final BlockPos position) {

        return level.getBlockState(position).getBlock() == ModBlocks.ECREATE_PORTAL_FRAME.get();

    }

    private static boolean interior(final LevelAccessor level, final BlockPos position) {

        final BlockState state = level.getBlockState(position);

        // Fire and existing portal blocks count as open interior, so a frame is still detected
        // while lit or already filled.
        return state.isAir() || state.is(Blocks.FIRE) || state.getBlock() == ModBlocks.ECREATE_PORTAL.get();

    }

    public Direction across() {

        // Width runs east for the X axis and south for any other axis; find, filled and fill all
        // step along this direction.
        return axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;

    }

    public static EcreatePortalShape find(final LevelAccessor level, final BlockPos start, final Direction.Axis axis) {

        final Direction across = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;

        BlockPos bottom = start;

        // Walk down and to the left until reaching the lower corner of the interior.
        for (int i = 0; i < 21 && interior(level, bottom.below()) && bottom.getY() > level.getMinBuildHeight(); i++) {

            bottom = bottom.below();

        }

        // The drop stops at the first non-interior cell below, and that cell must be frame;
        // otherwise the start is not inside a frame.
        if (!frame(level, bottom.below())) return null;

        for (int i = 0; i < 21 && interior(level, bottom.relative(across.getOpposite())); i++) {

            bottom = bottom.relative(across.getOpposite());

        }

        if (!frame(level, bottom.relative(across.getOpposite()))) return null;

        int width = 0;

        // Counts open cells that rest on frame, up to 22, so a row that is too wide is caught by
        // the check below.
        while (width <= 21 && interior(level, bottom.relative(across, width))
                && frame(level, bottom.relative(across, width).below())) width++;

        // Example: open cells at offsets 0 and 1 with frame at offset 2 give width 2, the smallest
        // accepted.
        if (width < 2 || width > 21 || !frame(level, bottom.relative(across, width))) return null;

        // Climb row by row until a full frame row closes the top.
        for (int height = 0; height <= 21; height++) {

            boolean closed = true;

            // A row made entirely of frame blocks is the lintel, and its offset equals the
            // interior height.
            for (int i = 0; i < width; i++) closed &= frame(level, bottom.relative(across, i).above(height));

            // Example: rows 0 to 2 open and row 3 all frame return height 3; a lintel lower than
            // row 3 rejects the shape.
            if (closed) return height >= 3 ? new EcreatePortalShape(bottom.immutable(), axis, width, height) : null;

            // Each open row needs frame on both sides and only interior cells between them, or the
            // whole frame is rejected.
            if (!frame(level, bottom.relative(across.getOpposite()).above(height))
                    || !frame(level, bottom.relative(across, width).above(height))) return null;

            for (int i = 0; i < width; i++) {

                if (!interior(level, bottom.relative(across, i).above(height))) return null;

            }

        }

        return null;

    }

    public boolean filled(final LevelAccessor level) {

        for (int horizontal = 0; horizontal < width; horizontal++) {

            for (int vertical = 0; vertical < height; vertical++) {

                if (level.getBlockState(bottom.relative(across(), horizontal).above(vertical))
                        .getBlock() != ModBlocks.ECREATE_PORTAL.get()) return false;

            }

        }

        return true;

    }

    public void fill(final LevelAccessor level) {

        final BlockState block = ModBlocks.ECREATE_PORTAL.get().defaultBlockState()
                .setValue(EcreatePortalBlock.AXIS, axis);

        for (int horizontal = 0; horizontal < width; horizontal++) {

            for (int vertical = 0; vertical < height; vertical++) {

                level.setBlock(bottom.relative(across(), horizontal).above(vertical), block, Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);

            }

        }

        // Only the corner is stored; EcreateTeleporter later re-runs find from it to confirm the
        // portal still stands.
        if (level instanceof ServerLevel server) EcreatePortalData.get(server).remember(bottom);

    }

    public static boolean ignite(final LevelAccessor level, final BlockPos pos) {

        for (final Direction.Axis axis : new Direction.Axis[] { Direction.Axis.X, Direction.Axis.Z }) {

            final EcreatePortalShape shape = find(level, pos, axis);

            // A frame that is already full is passed over, so the other axis is tried, and
            // relighting a full portal returns false.
            if (shape != null && !shape.filled(level)) {

                shape.fill(level);

                return true;

            }

        }

        return false;

    }

}
