// Stand-in for the host's Registry: an ordered map of ids to values with holders and tags.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

/**
 * A concrete class with no freezing, so register works at any time; vanilla's Registry is an
 * interface whose mapped implementations refuse writes once frozen.
 */
public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final List<Holder.Reference<T>> byIndex = new ArrayList<>();
    private final Map<TagKey<T>, Set<Holder<T>>> tags = new HashMap<>();
    private final ResourceLocation defaultKey;

    public Registry(ResourceKey<? extends Registry<T>> key) { this(key, null); }

    public Registry(ResourceKey<? extends Registry<T>> key, String defaultKey) {
        this.key = key;
        this.defaultKey = defaultKey == null ? null : ResourceLocation.parse(defaultKey);
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public <V extends T> Holder.Reference<T> register(ResourceKey<T> id, V value) {
        if (byId.containsKey(id.location())) throw new IllegalStateException("Duplicate registration " + id);
        Holder.Reference<T> holder = new Holder.Reference<>(this, id, value);
        byId.put(id.location(), holder);
        byValue.put(value, holder);
        byIndex.add(holder);
        return holder;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.register(ResourceKey.create(registry.key, id), value);
        return value;
    }

    public static <V, T extends V> T register(Registry<V> registry, String id, T value) {
        return register(registry, ResourceLocation.parse(id), value);
    }

    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
        return registry.register(ResourceKey.create(registry.key, id), value);
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder != null ? holder.key().location() : defaultKey;
    }

    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        if (holder == null && defaultKey != null) holder = byId.get(defaultKey);
        return holder == null ? null : holder.value();
    }

    public T get(ResourceKey<T> key) { return key == null ? null : get(key.location()); }

    public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(byId.get(id)).map(Holder::value); }

    public Optional<T> getOptional(ResourceKey<T> key) { return getOptional(key.location()); }

    public T getOrThrow(ResourceKey<T> key) {
        Holder.Reference<T> holder = byId.get(key.location());
        if (holder == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return holder.value();
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return getHolder(key.location()); }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key));
    }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder != null ? holder : Holder.direct(value);
    }

    /**
     * Unknown values give -1 even in a defaulted registry, and byId below gives null out of range,
     * where vanilla's defaulted registry returns the default's id and value.
     */
    public int getId(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? -1 : byIndex.indexOf(holder);
    }

    public T byId(int id) { return id >= 0 && id < byIndex.size() ? byIndex.get(id).value() : null; }

    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }

    public boolean containsKey(ResourceKey<T> key) { return byId.containsKey(key.location()); }

    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();
        byIndex.forEach(h -> entries.put(h.key(), h.value()));
        return entries.entrySet();
    }

    public Stream<T> stream() { return byIndex.stream().map(Holder.Reference::value); }

    public Stream<Holder.Reference<T>> holders() { return byIndex.stream(); }

    public int size() { return byIndex.size(); }

    public Optional<Holder.Reference<T>> getRandom(RandomSource random) {
        return byIndex.isEmpty() ? Optional.empty() : Optional.of(byIndex.get(random.nextInt(byIndex.size())));
    }

    @Override public Iterator<T> iterator() { return stream().iterator(); }

    /** Replaces the members of a tag, as a data pack load does. */
    public void bindTag(TagKey<T> tag, Set<Holder<T>> members) { tags.put(tag, new HashSet<>(members)); }

    public Set<Holder<T>> tagMembers(TagKey<T> tag) { return tags.getOrDefault(tag, Set.of()); }

    public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) {
        // Members come from a hash set, so they arrive in hash order rather than the file order
        // vanilla's named sets keep.
        return tags.containsKey(tag) ? Optional.of(new HolderSet.Named<>(tag, List.copyOf(tags.get(tag)))) : Optional.empty();
    }

    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return tagMembers(tag); }

    public Stream<TagKey<T>> getTagNames() { return tags.keySet().stream(); }

    Stream<TagKey<T>> tagsOf(Holder<T> holder) {
        return tags.entrySet().stream().filter(e -> e.getValue().contains(holder)).map(Map.Entry::getKey);
    }

    public HolderLookup.RegistryLookup<T> asLookup() { return new HolderLookup.RegistryLookup<>(this); }

    /** Reads and writes an entry as its id; an unknown id is an error. */
    public com.mojang.serialization.Codec<T> byNameCodec() {
        return ResourceLocation.CODEC.flatXmap(id -> byId.containsKey(id) ? com.mojang.serialization.DataResult.success(byId.get(id).value())
                : com.mojang.serialization.DataResult.error(() -> "Unknown registry key in " + key.location() + ": " + id),
                value -> byValue.containsKey(value) ? com.mojang.serialization.DataResult.success(byValue.get(value).key().location())
                : com.mojang.serialization.DataResult.error(() -> "Unknown registry element in " + key.location() + ": " + value));
    }

    public com.mojang.serialization.Codec<Holder<T>> holderByNameCodec() { return byNameCodec().xmap(this::wrapAsHolder, Holder::value); }

    @Override public String toString() { return "Registry[" + key.location() + "]"; }
}
