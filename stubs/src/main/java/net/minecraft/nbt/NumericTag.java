// Stand-in for the host's NumericTag (and its byte/short/int/long/float/double kinds): one number with its NBT type.
package net.minecraft.nbt;

/**
 * One class stands in for the host's six number tag classes, so code that tests for IntTag or
 * DoubleTag has no counterpart here.
 */
public final class NumericTag implements Tag {
    private static final String SUFFIXES = "bsiLfd";
    private final Number value;
    private final byte id;

    private NumericTag(Number value, byte id) {
        this.value = value;
        this.id = id;
    }

    public static NumericTag of(Number value) {
        byte id = value instanceof Byte ? TAG_BYTE : value instanceof Short ? TAG_SHORT : value instanceof Integer ? TAG_INT
                : value instanceof Long ? TAG_LONG : value instanceof Float ? TAG_FLOAT : TAG_DOUBLE;
        return new NumericTag(value, id);
    }

    @Override public byte getId() { return id; }

    @Override public Tag copy() { return this; }

    public Number getAsNumber() { return value; }

    public byte getAsByte() { return value.byteValue(); }

    public short getAsShort() { return value.shortValue(); }

    public int getAsInt() { return value.intValue(); }

    public long getAsLong() { return value.longValue(); }

    public float getAsFloat() { return value.floatValue(); }

    public double getAsDouble() { return value.doubleValue(); }

    @Override public String toString() { return id == TAG_INT ? value.toString() : value + String.valueOf(SUFFIXES.charAt(id - 1)); }

    @Override public boolean equals(Object o) { return o instanceof NumericTag other && other.id == id && other.value.equals(value); }

    @Override public int hashCode() { return value.hashCode() * 31 + id; }
}
