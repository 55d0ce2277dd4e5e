// Stand-in for the host's DataComponentType: a named, typed key of an item stack's component map.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

public final class DataComponentType<T> {
    private final String name;
    private final Codec<T> codec;

    DataComponentType(String name, Codec<T> codec) {
        this.name = name;
        this.codec = codec;
    }

    public Codec<T> codec() { return codec; }

    @Override public String toString() { return "minecraft:" + name; }
}
