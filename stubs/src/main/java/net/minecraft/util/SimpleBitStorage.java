// Stand-in for the host's SimpleBitStorage: fixed-width values packed whole into longs (a heightmap's raw data).
package net.minecraft.util;

public class SimpleBitStorage {
    private final int bits;
    private final long[] data;

    public SimpleBitStorage(int bits, int size) {
        this.bits = bits;
        data = new long[(size + 64 / bits - 1) / (64 / bits)];
    }

    public void set(int index, int value) {
        int shift = index % (64 / bits) * bits;
        data[index / (64 / bits)] = data[index / (64 / bits)] & ~((1L << bits) - 1 << shift) | (long) value << shift;
    }

    public long[] getRaw() { return data; }
}
