// Stand-in for the host's Mth: the small math helpers the mod calls.
package net.minecraft.util;

public final class Mth {
    public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);
    public static final float HALF_PI = (float) (Math.PI / 2);

    private Mth() {
    }

    public static int floor(double value) { return (int) Math.floor(value); }

    public static int ceil(double value) { return (int) Math.ceil(value); }

    public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    public static float clamp(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    public static float sin(float value) { return (float) Math.sin(value); }

    // A wave rising from -1 to 1 and back over one period, as limb swings use.
    public static float triangleWave(float value, float period) { return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F); }

    // The smallest power-of-two exponent whose power is at least the value.
    public static int ceillog2(int value) { return value <= 1 ? 0 : 32 - Integer.numberOfLeadingZeros(value - 1); }
}
