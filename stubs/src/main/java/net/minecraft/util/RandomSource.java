// Stand-in for the host's RandomSource: a seedable random number source.
package net.minecraft.util;

import java.util.Random;

/**
 * A final class over java.util.Random, where Minecraft's RandomSource is an interface.
 */
public final class RandomSource {
    private final Random random;

    private RandomSource(Random random) { this.random = random; }

    public static RandomSource create() { return new RandomSource(new Random()); }

    public static RandomSource create(long seed) { return new RandomSource(new Random(seed)); }

    public int nextInt(int bound) { return random.nextInt(bound); }

    public float nextFloat() { return random.nextFloat(); }

    public double nextDouble() { return random.nextDouble(); }

    public double nextGaussian() { return random.nextGaussian(); }

    public long nextLong() { return random.nextLong(); }
}
