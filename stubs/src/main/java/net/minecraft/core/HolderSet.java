// Stand-in for the host's HolderSet: a list of holders, direct or named by a tag.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

/**
 * emptyNamed drops its owner argument, which vanilla's named set keeps for serialization checks.
 */
public interface HolderSet<T> extends Iterable<Holder<T>> {
    List<Holder<T>> contents();

    default Stream<Holder<T>> stream() { return contents().stream(); }

    default int size() { return contents().size(); }

    default boolean contains(Holder<T> holder) { return contents().contains(holder); }

    default java.util.Iterator<Holder<T>> iterator() { return contents().iterator(); }

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) { return new Direct<>(List.of(holders)); }

    static <T> Named<T> emptyNamed(HolderOwner<T> owner, TagKey<T> key) { return new Named<>(key, List.of()); }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
    }

    record Named<T>(TagKey<T> key, List<Holder<T>> contents) implements HolderSet<T> {
    }
}
