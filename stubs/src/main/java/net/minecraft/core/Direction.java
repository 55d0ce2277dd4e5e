// Stand-in for the host's Direction: the six block faces with their axis, steps and horizontal rotation.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;
import net.minecraft.util.StringRepresentable;

/**
 * Faces, steps, 3D data values, opposites and clockwise turns match vanilla; getNearest differs
 * for a zero vector.
 */
public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

    private final int stepX, stepY, stepZ;
    private final Axis axis;

    Direction(int stepX, int stepY, int stepZ, Axis axis) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
    }

    public int getStepX() { return stepX; }

    public int getStepY() { return stepY; }

    public int getStepZ() { return stepZ; }

    public Axis getAxis() { return axis; }

    public int get3DDataValue() { return ordinal(); }

    public Direction getOpposite() { return values()[ordinal() ^ 1]; }

    // Turning about the vertical axis, seen from above: north, east, south, west.
    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public String getName() { return name().toLowerCase(Locale.ROOT); }

    @Override public String getSerializedName() { return getName(); }

    // The face whose step points most along the given vector.
    public static Direction getNearest(double x, double y, double z) {
        Direction best = NORTH;
        // Starting below every dot product lets DOWN win for a zero vector, since 0 beats negative
        // infinity on the first face; vanilla starts at Float.MIN_VALUE, so (0, 0, 0) gives NORTH
        // there.
        double bestDot = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double dot = x * d.stepX + y * d.stepY + z * d.stepZ;
            if (dot > bestDot) {
                best = d;
                bestDot = dot;
            }
        }
        return best;
    }

    public static Direction fromAxisAndDirection(Axis axis, boolean positive) {
        for (Direction d : values()) if (d.axis == axis && (d.stepX + d.stepY + d.stepZ > 0) == positive) return d;
        throw new IllegalArgumentException();
    }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        public boolean isHorizontal() { return this != Y; }

        public String getName() { return name().toLowerCase(Locale.ROOT); }

        @Override public String getSerializedName() { return getName(); }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final List<Direction> faces;

        Plane(Direction... faces) { this.faces = List.of(faces); }

        @Override public Iterator<Direction> iterator() { return faces.iterator(); }
    }
}
