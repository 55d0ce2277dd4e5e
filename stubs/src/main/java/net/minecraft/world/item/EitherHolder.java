// Stand-in for the host's EitherHolder: a registry entry given directly or by key, resolved against the registries.
package net.minecraft.world.item;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public record EitherHolder<T>(Optional<Holder<T>> holder, ResourceKey<T> key) {
    public EitherHolder(ResourceKey<T> key) { this(Optional.empty(), key); }

    public Optional<Holder<T>> unwrap(HolderLookup.Provider registries) {
        if (holder.isPresent()) return holder;
        ResourceKey<Registry<T>> registry = ResourceKey.createRegistryKey(key.registry());
        return registries.<T>lookup(registry).flatMap(lookup -> lookup.get(key)).map(h -> (Holder<T>) h);
    }
}
