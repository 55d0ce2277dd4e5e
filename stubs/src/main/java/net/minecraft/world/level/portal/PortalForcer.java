// Stand-in for the host's PortalForcer: finds the nearest nether portal block in range, or builds an obsidian-framed portal.
package net.minecraft.world.level.portal;

import java.util.Comparator;
import java.util.Optional;
import net.minecraft.BlockUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;

public class PortalForcer {
    private final ServerLevel level;

    public PortalForcer(ServerLevel level) { this.level = level; }

    // The host searches 16 blocks in the nether and 128 elsewhere; the closest, then lowest, wins.
    public Optional<BlockPos> findClosestPortalPosition(BlockPos target, boolean toNether, WorldBorder border) {
        return level.findStoredBlocks(target, toNether ? 16 : 128, state -> state.getBlock() instanceof NetherPortalBlock).stream()
                .filter(border::isWithinBounds)
                .min(Comparator.<BlockPos>comparingDouble(pos -> pos.distSqr(target)).thenComparingInt(BlockPos::getY));
    }

    // A 2x3 portal in a 4x5 obsidian frame at the target (y kept inside the level), on an obsidian ledge each side.
    public Optional<BlockUtil.FoundRectangle> createPortal(BlockPos target, Direction.Axis axis) {
        Direction along = Direction.fromAxisAndDirection(axis, true);
        Direction side = along.getClockWise();
        int y = Math.max(level.getMinBuildHeight() + 1, Math.min(target.getY(), level.getMinBuildHeight() + level.dimensionType().logicalHeight() - 10));
        BlockPos base = new BlockPos(target.getX(), y, target.getZ());
        BlockState obsidian = Blocks.OBSIDIAN.defaultBlockState();
        for (int w = -1; w <= 2; w++) for (int s = -1; s <= 1; s += 2) level.setBlock(base.relative(along, w).relative(side, s).below(), obsidian, 3);
        BlockState portal = Blocks.NETHER_PORTAL.defaultBlockState().setValue(NetherPortalBlock.AXIS, axis);
        for (int w = -1; w <= 2; w++) {
            for (int h = -1; h <= 3; h++) {
                boolean frame = w == -1 || w == 2 || h == -1 || h == 3;
                level.setBlock(base.relative(along, w).above(h), frame ? obsidian : portal, 2 | 16);
            }
        }
        return Optional.of(new BlockUtil.FoundRectangle(base, 2, 3));
    }
}
