// Stand-in for the host's RegistryOps: a data format that also carries the registries codecs look entries up in.
package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;

public final class RegistryOps<T> implements DynamicOps<T> {
    private final DynamicOps<T> delegate;
    private final HolderLookup.Provider lookup;

    private RegistryOps(DynamicOps<T> delegate, HolderLookup.Provider lookup) {
        this.delegate = delegate;
        this.lookup = lookup;
    }

    public static <T> RegistryOps<T> create(DynamicOps<T> delegate, HolderLookup.Provider lookup) { return new RegistryOps<>(delegate, lookup); }

    public <E> Optional<HolderGetter<E>> getter(ResourceKey<? extends Registry<? extends E>> key) { return lookup.<E>lookup(key).map(l -> l); }

    // A record field that is not written; reading it yields the registry's getter from the ops.
    public static <E, O> RecordCodecBuilder<O, HolderGetter<E>> retrieveGetter(ResourceKey<? extends Registry<? extends E>> key) {
        return RecordCodecBuilder.of(o -> null, MapCodec.of((ops, map) -> ops instanceof RegistryOps<?> registryOps
                        ? registryOps.<E>getter(key).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown registry: " + key))
                        : DataResult.error(() -> "Not a registry ops"),
                (ops, value, map) -> DataResult.success(map)));
    }

    /**
     * Only these two operations are passed to the wrapped ops here, whereas the host's RegistryOps
     * forwards every operation.
     */
    @Override public JsonElement toJson(T value) { return delegate.toJson(value); }

    @Override public T fromJson(JsonElement json) { return delegate.fromJson(json); }
}
