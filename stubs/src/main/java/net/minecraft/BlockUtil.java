// Stand-in for the host's BlockUtil: the largest rectangle of matching blocks around a position (a portal's extent).
package net.minecraft;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public final class BlockUtil {
    private BlockUtil() {
    }

    // Walks to the low corner along both axes, then measures the full rows that match.
    public static FoundRectangle getLargestRectangleAround(BlockPos center, Direction.Axis axis1, int max1, Direction.Axis axis2, int max2, Predicate<BlockPos> test) {
        BlockPos corner = center;
        for (int i = 0; i < max2 && test.test(corner.relative(axis2, -1)); i++) corner = corner.relative(axis2, -1);
        for (int i = 0; i < max1 && test.test(corner.relative(axis1, -1)); i++) corner = corner.relative(axis1, -1);
        int width = 0;
        while (width < max1 && test.test(corner.relative(axis1, width))) width++;
        int height = 0;
        rows:
        while (height < max2) {
            for (int i = 0; i < width; i++) if (!test.test(corner.relative(axis1, i).relative(axis2, height))) break rows;
            height++;
        }
        return new FoundRectangle(corner, width, height);
    }

    public static class FoundRectangle {
        public final BlockPos minCorner;
        public final int axis1Size, axis2Size;

        public FoundRectangle(BlockPos minCorner, int axis1Size, int axis2Size) {
            this.minCorner = minCorner;
            this.axis1Size = axis1Size;
            this.axis2Size = axis2Size;
        }
    }
}
