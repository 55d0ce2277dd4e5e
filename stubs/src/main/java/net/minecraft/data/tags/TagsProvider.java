// Stand-in for the host's TagsProvider: collects a mod's tag entries and writes each tag as {"values": [...]}.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) { return new TagAppender<>(builders.computeIfAbsent(tag.location(), id -> new ArrayList<>())); }

    @Override public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenAccept(lookup -> {
            addTags(lookup);
            // Unlike the game's provider, this stub writes each tag without checking that its
            // entries and referenced tags exist. A mistyped id is written out instead of failing
            // the run.
            builders.forEach((id, values) -> {
                JsonArray list = new JsonArray();
                values.forEach(list::add);
                JsonObject json = new JsonObject();
                json.add("values", list);
                DataProvider.saveStable(output, json, pathProvider.json(id));
            });
        });
    }

    @Override public String getName() { return "Tags for " + registryKey.location() + " mod id " + modId; }

    public static class TagAppender<T> {
        protected final List<String> values;

        protected TagAppender(List<String> values) {
            this.values = values;
        }

        public TagAppender<T> add(ResourceKey<T> key) {
            values.add(key.location().toString());
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
