// Stand-in for the host's RegistryAccess: a server's registries by key, the loaded data-driven ones in front of the static ones.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

    default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @Override default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>registry(key).map(Registry::asLookup);
    }

    // A view of the data-driven registries in the map (read as it is filled), then every static registry.
    @SuppressWarnings("unchecked")
    static Frozen of(Map<ResourceKey<?>, Registry<?>> dataDriven) {
        return new Frozen() {
            @Override public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
                Registry<?> found = dataDriven.containsKey(key) ? dataDriven.get(key) : BuiltInRegistries.all().get(key);
                return Optional.ofNullable((Registry<E>) found);
            }
        };
    }

    interface Frozen extends RegistryAccess {
    }
}
