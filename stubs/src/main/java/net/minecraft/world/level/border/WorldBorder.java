// Stand-in for the host's WorldBorder: a square border (centre and side length) with bounds checks and clamping.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public class WorldBorder {
    public static final double MAX_SIZE = 5.9999968E7;
    // The default border: centred on 0, 0 at full size.
    private final double centerX = 0, centerZ = 0, size = MAX_SIZE;

    public double getSize() { return size; }

    public double getMinX() { return centerX - size / 2; }

    public double getMaxX() { return centerX + size / 2; }

    public double getMinZ() { return centerZ - size / 2; }

    public double getMaxZ() { return centerZ + size / 2; }

    public boolean isWithinBounds(BlockPos pos) { return pos.getX() + 1 > getMinX() && pos.getX() < getMaxX() && pos.getZ() + 1 > getMinZ() && pos.getZ() < getMaxZ(); }

    public boolean isWithinBounds(AABB box) { return box.maxX > getMinX() && box.minX < getMaxX() && box.maxZ > getMinZ() && box.minZ < getMaxZ(); }

    public BlockPos clampToBounds(double x, double y, double z) {
        return BlockPos.containing(Math.max(getMinX(), Math.min(getMaxX() - 1, x)), y, Math.max(getMinZ(), Math.min(getMaxZ() - 1, z)));
    }
}
