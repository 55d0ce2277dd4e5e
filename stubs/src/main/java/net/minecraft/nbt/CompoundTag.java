// Stand-in for the host's CompoundTag: a map of named NBT values with typed getters that default to zero or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Keys keep their insertion order here, which getAllKeys, copy and toString follow; the host's
 * compound keeps them in a hash map with no set order.
 */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override public byte getId() { return TAG_COMPOUND; }

    /**
     * A null value is stored as is; the host rejects it with an IllegalArgumentException.
     */
    public Tag put(String key, Tag value) { return tags.put(key, value); }

    public void putByte(String key, byte value) { put(key, NumericTag.of(value)); }

    public void putShort(String key, short value) { put(key, NumericTag.of(value)); }

    public void putInt(String key, int value) { put(key, NumericTag.of(value)); }

    public void putLong(String key, long value) { put(key, NumericTag.of(value)); }

    public void putFloat(String key, float value) { put(key, NumericTag.of(value)); }

    public void putDouble(String key, double value) { put(key, NumericTag.of(value)); }

    public void putBoolean(String key, boolean value) { putByte(key, (byte) (value ? 1 : 0)); }

    public void putString(String key, String value) { put(key, StringTag.valueOf(value)); }

    public void putIntArray(String key, int[] value) { put(key, new IntArrayTag(value)); }

    public void putLongArray(String key, long[] value) { put(key, new LongArrayTag(value)); }

    public void putUUID(String key, UUID id) {
        long most = id.getMostSignificantBits();
        long least = id.getLeastSignificantBits();
        putIntArray(key, new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public Tag get(String key) { return tags.get(key); }

    public byte getTagType(String key) { return tags.containsKey(key) ? tags.get(key).getId() : TAG_END; }

    public boolean contains(String key) { return tags.containsKey(key); }

    public boolean contains(String key, int type) {
        byte id = getTagType(key);
        return id == type || type == TAG_ANY_NUMERIC && id >= TAG_BYTE && id <= TAG_DOUBLE;
    }

    private NumericTag number(String key) { return tags.get(key) instanceof NumericTag n ? n : NumericTag.of(0); }

    public byte getByte(String key) { return number(key).getAsByte(); }

    public short getShort(String key) { return number(key).getAsShort(); }

    public int getInt(String key) { return number(key).getAsInt(); }

    public long getLong(String key) { return number(key).getAsLong(); }

    public float getFloat(String key) { return number(key).getAsFloat(); }

    public double getDouble(String key) { return number(key).getAsDouble(); }

    public boolean getBoolean(String key) { return getByte(key) != 0; }

    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }

    public int[] getIntArray(String key) { return tags.get(key) instanceof IntArrayTag a ? a.values() : new int[0]; }

    public long[] getLongArray(String key) { return tags.get(key) instanceof LongArrayTag a ? a.values() : new long[0]; }

    public boolean hasUUID(String key) { return getIntArray(key).length == 4; }

    public UUID getUUID(String key) {
        int[] v = getIntArray(key);
        if (v.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + v.length);
        return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
    }

    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag getList(String key, int type) {
        return tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type) ? list : new ListTag();
    }

    public void remove(String key) { tags.remove(key); }

    public Set<String> getAllKeys() { return tags.keySet(); }

    public boolean isEmpty() { return tags.isEmpty(); }

    @Override public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.put(key, value.copy()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag other && tags.equals(other.tags); }

    @Override public int hashCode() { return tags.hashCode(); }

    /**
     * Entries are written in insertion order, while the host's SNBT writer sorts the keys, so the
     * same compound can print differently.
     */
    @Override public String toString() {
        return tags.entrySet().stream().map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : StringTag.quote(e.getKey())) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}
