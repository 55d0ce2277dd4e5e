// Stand-in for the host's DeferredHolder: a named entry that binds to its value once its RegisterEvent fired.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }

    @SuppressWarnings("unchecked")
    private Optional<Holder.Reference<R>> delegate() {
        // This looks the key up again on every call and caches nothing, whereas the host's holder
        // binds once and keeps that binding.
        Registry<R> registry = BuiltInRegistries.byKey(ResourceKey.createRegistryKey(key.registry()));
        return registry == null ? Optional.empty() : registry.getHolder(key);
    }

    @SuppressWarnings("unchecked")
    @Override public T get() {
        return (T) delegate().orElseThrow(() -> new IllegalStateException("Registry Object not present: " + key.location())).value();
    }

    @Override public R value() { return get(); }

    public boolean isBound() { return delegate().isPresent(); }

    public ResourceLocation getId() { return key.location(); }

    @Override public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }

    @Override public boolean is(TagKey<R> tag) { return delegate().map(h -> h.is(tag)).orElse(false); }

    @Override public boolean is(ResourceKey<R> other) { return other == key; }

    @Override public boolean equals(Object o) { return o instanceof DeferredHolder<?, ?> other && other.key == key; }

    @Override public int hashCode() { return key.hashCode(); }

    @Override public String toString() { return "DeferredHolder{" + key + "}"; }
}
