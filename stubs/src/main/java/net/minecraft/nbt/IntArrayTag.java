// Stand-in for the host's IntArrayTag: an NBT int array (UUIDs are stored as four ints).
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.stream.Collectors;

public record IntArrayTag(int[] values) implements Tag {
    @Override public byte getId() { return TAG_INT_ARRAY; }

    @Override public Tag copy() { return new IntArrayTag(values.clone()); }

    @Override public String toString() { return Arrays.stream(values).mapToObj(Integer::toString).collect(Collectors.joining(",", "[I;", "]")); }

    @Override public boolean equals(Object o) { return o instanceof IntArrayTag other && Arrays.equals(values, other.values); }

    @Override public int hashCode() { return Arrays.hashCode(values); }
}
