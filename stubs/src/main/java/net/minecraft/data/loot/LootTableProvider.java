// Stand-in for the host's LootTableProvider: runs loot sub-providers and writes each table as JSON (data/<ns>/loot_table/...).
package net.minecraft.data.loot;

import com.mojang.serialization.JsonOps;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceKey<LootTable>> requiredTables;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.pathProvider = output.createRegistryElementsPathProvider(Registries.LOOT_TABLE);
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(lookup -> {
            Set<ResourceKey<LootTable>> written = new HashSet<>();
            for (SubProviderEntry entry : subProviders) {
                entry.provider().apply(lookup).generate((key, builder) -> {
                    if (!written.add(key)) throw new IllegalStateException("Duplicate loot table " + key.location());
                    LootTable table = builder.setParamSet(entry.paramSet()).setRandomSequence(key.location()).build();
                    // Unlike the game's provider, this stub never validates the built tables
                    // against their parameter set or against each other. Only a duplicate or a
                    // missing required table fails the run.
                    DataProvider.saveStable(output, LootTable.DIRECT_CODEC.encodeStart(lookup.createSerializationContext(JsonOps.INSTANCE), table).getOrThrow(), pathProvider.json(key.location()));
                });
            }
            for (ResourceKey<LootTable> required : requiredTables) if (!written.contains(required)) throw new IllegalStateException("Missing required loot table " + required.location());
        });
    }

    @Override public String getName() { return "Loot Tables"; }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
