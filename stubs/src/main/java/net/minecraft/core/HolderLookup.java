// Stand-in for the host's HolderLookup: registry lookups handed to data providers and saved data.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

/**
 * RegistryLookup is one concrete class reading a live Registry, whereas vanilla's is an interface
 * with several implementations.
 */
public interface HolderLookup<T> extends HolderGetter<T> {
    Stream<Holder.Reference<T>> listElements();

    final class RegistryLookup<T> implements HolderLookup<T>, HolderOwner<T> {
        private final Registry<T> registry;

        public RegistryLookup(Registry<T> registry) { this.registry = registry; }

        public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return registry.getHolder(key); }

        public Stream<Holder.Reference<T>> listElements() { return registry.holders(); }

        public ResourceKey<? extends Registry<T>> key() { return registry.key(); }
    }

    interface Provider {
        <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);

        default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            return this.<T>lookup(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
        }

        default <V> net.minecraft.resources.RegistryOps<V> createSerializationContext(com.mojang.serialization.DynamicOps<V> ops) {
            return net.minecraft.resources.RegistryOps.create(ops, this);
        }
    }
}
