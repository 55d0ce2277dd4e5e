// Stand-in for the host's Holder: a registry entry reference with its key and tags.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Reference.canSerializeIn always returns true here, whereas vanilla asks the owning registry, so
 * a holder from another registry or lookup would be refused there.
 */
public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(ResourceLocation id) { return unwrapKey().map(k -> k.location().equals(id)).orElse(false); }

    default boolean is(ResourceKey<T> key) { return unwrapKey().map(k -> k == key).orElse(false); }

    default boolean is(Predicate<ResourceKey<T>> test) { return unwrapKey().map(test::test).orElse(false); }

    default boolean is(TagKey<T> tag) { return false; }

    default boolean is(Holder<T> other) { return value() == other.value(); }

    default Stream<TagKey<T>> tags() { return Stream.empty(); }

    default String getRegisteredName() { return unwrapKey().map(k -> k.location().toString()).orElse("[unregistered]"); }

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }

    /** A holder bound to a registry: key set on registration, value set once registered, tags from the registry. */
    final class Reference<T> implements Holder<T> {
        private final Registry<T> owner;
        private final ResourceKey<T> key;
        private final T value;
        Set<TagKey<T>> tags = Set.of();

        Reference(Registry<T> owner, ResourceKey<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }

        public T value() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value: " + key);
            return value;
        }

        public boolean isBound() { return value != null; }

        public boolean canSerializeIn(HolderOwner<T> other) { return true; }

        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }

        @Override public boolean is(TagKey<T> tag) { return owner.tagMembers(tag).contains(this); }

        @Override public Stream<TagKey<T>> tags() { return owner.tagsOf(this); }

        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
