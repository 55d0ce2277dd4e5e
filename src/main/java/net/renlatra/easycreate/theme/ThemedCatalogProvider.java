/*
 * Data-generation provider that writes one JSON catalog to easycreate/theme/vanilla-blocks.json
 * under the data pack output. It walks ThemedBlocks.ENTRIES for per-block records and
 * ThemedItems.ENTRIES for standalone items. It then checks every vanilla item for its preferred
 * themed counterpart, and finally lists every registered easycreate item and block.
 * EcreateWorldPalette.setup() runs first, before any ThemeHooks lookup is made.
 */
package net.renlatra.easycreate.theme;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class ThemedCatalogProvider implements DataProvider {
    private final PackOutput output;

    public ThemedCatalogProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        EcreateWorldPalette.setup();
        JsonObject catalog = new JsonObject();
        JsonArray blocks = new JsonArray();
        // Counts block entries that own a primary item; this is written as the "items" total and
        // used in the summary line.
        int items = 0;
        for (ThemedBlocks.Entry entry : ThemedBlocks.ENTRIES) {
            JsonObject record = new JsonObject();
            record.addProperty("vanilla", BuiltInRegistries.BLOCK.getKey(entry.source()).toString());
            record.addProperty("themed", entry.id().toString());
            // "themed" is the entry's own id, while this is whatever ThemeHooks currently maps the
            // source to, so the two can differ.
            record.addProperty("preferred_themed", BuiltInRegistries.BLOCK.getKey(ThemeHooks.themedBlock(entry.source())).toString());
            record.addProperty("loot", entry.source().getLootTable().location().toString());
            record.addProperty("class", entry.source().getClass().getSimpleName());
            // Number of block states the vanilla block can take, for example 1 for a block with no
            // properties.
            record.addProperty("states", entry.source().getStateDefinition().getPossibleStates().size());
            record.addProperty("block_entity", entry.source().defaultBlockState().hasBlockEntity());
            record.addProperty("block_description", entry.source().getDescriptionId());
            // Item fields are skipped for blocks whose item is air, such as potted plants.
            if (entry.source().asItem() != Items.AIR) {
                record.addProperty("vanilla_item", BuiltInRegistries.ITEM.getKey(entry.source().asItem()).toString());
                // When the entry has no item of its own, falls back to the ThemeHooks counterpart
                // of the vanilla item. A wall torch, for example, reports what ThemeHooks maps the
                // torch to.
                record.addProperty("themed_item", entry.item() != null ? entry.item().getId().toString() : BuiltInRegistries.ITEM.getKey(ThemeHooks.themedItem(entry.source().asItem())).toString());
                record.addProperty("preferred_item", BuiltInRegistries.ITEM.getKey(ThemeHooks.themedItem(entry.source().asItem())).toString());
                record.addProperty("item_description", entry.source().asItem().getDescriptionId());
            }
            record.addProperty("primary_item", entry.item() != null);
            if (entry.item() != null) items++;
            blocks.add(record);
        }
        // Fixed game version label written into the catalog.
        catalog.addProperty("minecraft", "1.21.1");
        catalog.addProperty("blocks", blocks.size());
        catalog.addProperty("items", items);
        catalog.add("entries", blocks);
        JsonArray itemEntries = new JsonArray();
        for (ThemedItems.Entry entry : ThemedItems.ENTRIES) {
            JsonObject record = new JsonObject();
            record.addProperty("vanilla", BuiltInRegistries.ITEM.getKey(entry.source()).toString());
            record.addProperty("themed", entry.item().getId().toString());
            record.addProperty("class", entry.source().getClass().getSimpleName());
            record.addProperty("description", entry.source().getDescriptionId());
            itemEntries.add(record);
        }
        JsonObject preferred = new JsonObject();
        // Sorting by id string keeps the output order independent of registry order. Only
        // minecraft items whose counterpart is a different instance are listed.
        for (Map.Entry<ResourceKey<Item>, Item> entry : BuiltInRegistries.ITEM.entrySet().stream()
                .sorted(Comparator.comparing(e -> e.getKey().location().toString())).toList()) {
            if (entry.getKey().location().getNamespace().equals("minecraft")) {
                Item counterpart = ThemeHooks.themedItem(entry.getValue());
                if (counterpart != entry.getValue()) {
                    preferred.addProperty(entry.getKey().location().toString(), BuiltInRegistries.ITEM.getKey(counterpart).toString());
                }
            }
        }
        catalog.add("extra_items", itemEntries);
        catalog.add("preferred_items", preferred);
        JsonArray modItems = new JsonArray();
        JsonArray modBlocks = new JsonArray();
        // Both mod lists are filtered to the easycreate namespace and sorted by id, so they cover
        // the themed entries and any other content in that namespace.
        BuiltInRegistries.ITEM.entrySet().stream()
                .filter(e -> e.getKey().location().getNamespace().equals("easycreate"))
                .sorted(Comparator.comparing(e -> e.getKey().location().toString()))
                .forEach(entry -> {
                    JsonObject record = new JsonObject();
                    record.addProperty("id", entry.getKey().location().toString());
                    record.addProperty("class", entry.getValue().getClass().getSimpleName());
                    record.addProperty("description", entry.getValue().getDescriptionId());
                    modItems.add(record);
                });
        BuiltInRegistries.BLOCK.entrySet().stream()
                .filter(e -> e.getKey().location().getNamespace().equals("easycreate"))
                .sorted(Comparator.comparing(e -> e.getKey().location().toString()))
                .forEach(entry -> {
                    JsonObject record = new JsonObject();
                    record.addProperty("id", entry.getKey().location().toString());
                    record.addProperty("description", entry.getValue().getDescriptionId());
                    modBlocks.add(record);
                });
        catalog.add("mod_items", modItems);
        catalog.add("mod_blocks", modBlocks);
        // Prints a summary to standard output during data generation.
        System.out.println("Ecreate world catalog: " + blocks.size() + " separate blocks and " + items + " primary items.");
        // saveStable writes through the cache, so an unchanged file is not rewritten.
        return DataProvider.saveStable(cache, catalog, output.getOutputFolder(PackOutput.Target.DATA_PACK).resolve("easycreate/theme/vanilla-blocks.json"));
    }

    @Override
    public String getName() {
        // Name the data generator reports for this provider.
        return "Ecreate vanilla counterpart catalog";
    }
}
