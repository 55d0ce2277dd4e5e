// Stand-in for the host's DataComponentPatch: the components a stack adds (present) or removes (empty) against its item's defaults.
package net.minecraft.core.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class DataComponentPatch {
    public static final DataComponentPatch EMPTY = new DataComponentPatch(Map.of());
    private final Map<DataComponentType<?>, Optional<?>> map;

    public DataComponentPatch(Map<DataComponentType<?>, Optional<?>> map) { this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map)); }

    public Set<Map.Entry<DataComponentType<?>, Optional<?>>> entrySet() { return map.entrySet(); }

    @Override public boolean equals(Object o) { return o instanceof DataComponentPatch other && map.equals(other.map); }

    @Override public int hashCode() { return map.hashCode(); }

    @Override public String toString() { return map.toString(); }
}
