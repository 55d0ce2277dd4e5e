/*
 * Maps a boss's health fraction to a phase number, gives the fraction at which the next phase
 * starts, scales boss health by player count, and supplies horizontal distance, segment and cone
 * tests that ignore height. Every method depends only on its arguments.
 */
package net.renlatra.easycreate.entity.raid;

import net.minecraft.world.phys.Vec3;
import net.renlatra.easycreate.entity.BossKind;

/** Pure deterministic phase and geometry calculations for raids. */
public final class RaidMath {
    public static int phase(BossKind kind, float fraction) {
        return switch (kind) {
            // A fraction exactly on a threshold already counts as the later phase: EMBER at 0.7 is
            // phase 2.
            case EMBER -> fraction <= .35f ? 3 : fraction <= .7f ? 2 : 1;
            case STORM -> fraction <= .3f ? 3 : fraction <= .7f ? 2 : 1;
            case VOID -> fraction <= .2f ? 4 : fraction <= .45f ? 3 : fraction <= .75f ? 2 : 1;
        };
    }

    public static float nextBoundary(BossKind kind, int phase) {
        return switch (kind) {
            // Uses the same thresholds as phase; the last phase or any unlisted phase gives 0.
            case EMBER -> phase == 1 ? .7f : phase == 2 ? .35f : 0f;
            case STORM -> phase == 1 ? .7f : phase == 2 ? .3f : 0f;
            case VOID -> phase == 1 ? .75f : phase == 2 ? .45f : phase == 3 ? .2f : 0f;
        };
    }

    /** Raises boss health for each player beyond the first, capped at one million. */
    public static double scaledHealth(double base, int players, double perExtra) {
        // E.g. base 500, 4 players, perExtra 0.5 gives 500 × 2.5 = 1250; zero or one player leaves
        // base unchanged.
        return Math.min(1_000_000.0, base * (1 + Math.max(0, players - 1) * perExtra));
    }

    public static double horizontalDistance(Vec3 a, Vec3 b) { return a.subtract(b).horizontalDistance(); }

    public static double lineDistance(Vec3 point, Vec3 start, Vec3 end) {
        Vec3 line = new Vec3(end.x - start.x, 0, end.z - start.z);
        Vec3 relative = new Vec3(point.x - start.x, 0, point.z - start.z);
        // t is the point's projection on the segment clamped to [0, 1], so points past either end
        // measure to the nearer endpoint, and a near-zero segment measures to start.
        double t = line.lengthSqr() < 0.001 ? 0 : Math.max(0, Math.min(1, relative.dot(line) / line.lengthSqr()));
        return relative.subtract(line.scale(t)).length();
    }

    public static boolean cone(Vec3 point, Vec3 origin, Vec3 facing, double range, double cosHalfAngle) {
        Vec3 delta = new Vec3(point.x - origin.x, 0, point.z - origin.z);
        // Points within 0.1 blocks of origin always count as inside; facing keeps its y when
        // normalized, so any vertical part lowers the dot product.
        return delta.lengthSqr() <= range * range && (delta.lengthSqr() < .01 || delta.normalize().dot(facing.normalize()) >= cosHalfAngle);
    }

    private RaidMath() {}
}
