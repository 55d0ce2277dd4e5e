// Stand-in for the host's AdvancementProvider: runs advancement sub-providers and writes each advancement as JSON.
package net.minecraft.data.advancements;

import com.mojang.serialization.JsonOps;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class AdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final List<AdvancementSubProvider> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, List<AdvancementSubProvider> subProviders) {
        this.pathProvider = output.createRegistryElementsPathProvider(Registries.ADVANCEMENT);
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(lookup -> {
            Set<ResourceLocation> ids = new HashSet<>();
            for (AdvancementSubProvider subProvider : subProviders) {
                subProvider.generate(lookup, holder -> {
                    if (!ids.add(holder.id())) throw new IllegalStateException("Duplicate advancement " + holder.id());
                    DataProvider.saveStable(output, Advancement.CODEC.encodeStart(lookup.createSerializationContext(JsonOps.INSTANCE), holder.value()).getOrThrow(),
                            pathProvider.json(holder.id()));
                });
            }
        });
    }

    @Override public String getName() { return "Advancements"; }
}
