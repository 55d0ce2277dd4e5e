// Stand-in for the host's MapDecorations: a map's markers (none are modelled beyond the empty set).
package net.minecraft.world.item.component;

import java.util.Map;

public record MapDecorations(Map<String, Object> decorations) {
    public static final MapDecorations EMPTY = new MapDecorations(Map.of());
}
