// Stand-in for the host's LongArrayTag: an NBT long array.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.stream.Collectors;

public record LongArrayTag(long[] values) implements Tag {
    @Override public byte getId() { return TAG_LONG_ARRAY; }

    @Override public Tag copy() { return new LongArrayTag(values.clone()); }

    @Override public String toString() { return Arrays.stream(values).mapToObj(v -> v + "L").collect(Collectors.joining(",", "[L;", "]")); }

    @Override public boolean equals(Object o) { return o instanceof LongArrayTag other && Arrays.equals(values, other.values); }

    @Override public int hashCode() { return Arrays.hashCode(values); }
}
