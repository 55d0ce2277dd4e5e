// Stand-in for the host's ReloadableServerResources: loads the data packs on the classpath (static-registry tags, recipes, advancements, loot tables, global loot modifiers).
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifierManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Everything loads in one synchronous call from JSON on the classpath, whereas the game's version
 * loads asynchronously from a resource manager and also holds a function library, which this one
 * lacks.
 */
public final class ReloadableServerResources {
    private static final Logger LOGGER = LoggerFactory.getLogger("DataPacks");
    private final RecipeManager recipes = new RecipeManager();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private ReloadableServerRegistries.Holder fullRegistries;

    private ReloadableServerResources() {
    }

    public RecipeManager getRecipeManager() { return recipes; }

    public ServerAdvancementManager getAdvancements() { return advancements; }

    public ReloadableServerRegistries.Holder fullRegistries() { return fullRegistries; }

    // Reads every data/<namespace>/... file of the classpath; a file whose "neoforge:conditions" fail, or that does not parse, is skipped with a log line.
    public static ReloadableServerResources load(RegistryAccess registries) {
        ReloadableServerResources resources = new ReloadableServerResources();
        RegistryOps<JsonElement> ops = RegistryOps.create(JsonOps.INSTANCE, registries);
        for (Registry<?> registry : BuiltInRegistries.all().values()) RegistryDataLoader.loadTags(registry, registry.key().location().getPath());
        // Vanilla's recipe serializers register when their class loads; it must have loaded before the first recipe is read.
        RecipeSerializer.SHAPED_RECIPE.codec();
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        read("recipe", (id, json) -> recipes.add(new RecipeHolder<>(id, Recipe.CODEC.parse(ops, json).getOrThrow())));
        resources.recipes.replaceRecipes(recipes);
        List<AdvancementHolder> advancements = new ArrayList<>();
        read("advancement", (id, json) -> advancements.add(new AdvancementHolder(id, Advancement.CODEC.parse(ops, json).getOrThrow())));
        resources.advancements.replace(advancements);
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        read("loot_table", (id, json) -> {
            LootTable table = LootTable.DIRECT_CODEC.parse(ops, json).getOrThrow();
            table.setLootTableId(id);
            tables.put(id, table);
        });
        resources.fullRegistries = new ReloadableServerRegistries.Holder(tables);
        List<IGlobalLootModifier> modifiers = lootModifiers(ops);
        LootModifierManager.setLootMods(modifiers);
        LOGGER.info("Loaded {} recipes, {} advancements, {} loot tables and {} global loot modifiers", recipes.size(), advancements.size(), tables.size(), modifiers.size());
        return resources;
    }

    private interface Reader {
        void accept(ResourceLocation id, JsonObject json);
    }

    private static void read(String folder, Reader reader) {
        RegistryDataLoader.listJson(folder).forEach((id, json) -> {
            if (!conditionsPass(json)) return;
            try {
                reader.accept(id, json);
            } catch (RuntimeException e) {
                LOGGER.error("Couldn't parse {} {}: {}", folder, id, e.getMessage());
            }
        });
    }

    // The global_loot_modifiers.json lists of every pack, in order, and the modifier files they name.
    private static List<IGlobalLootModifier> lootModifiers(RegistryOps<JsonElement> ops) {
        List<ResourceLocation> names = new ArrayList<>();
        for (JsonObject list : RegistryDataLoader.listJsonAll("loot_modifiers", ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers"))) {
            if (list.has("replace") && list.get("replace").getAsBoolean()) names.clear();
            list.getAsJsonArray("entries").forEach(entry -> {
                ResourceLocation name = ResourceLocation.parse(entry.getAsString());
                if (!names.contains(name)) names.add(name);
            });
        }
        Map<ResourceLocation, JsonObject> files = RegistryDataLoader.listJson("loot_modifiers");
        List<IGlobalLootModifier> modifiers = new ArrayList<>();
        for (ResourceLocation name : names) {
            JsonObject json = files.get(name);
            if (json == null || !conditionsPass(json)) continue;
            IGlobalLootModifier.DIRECT_CODEC.parse(ops, json).resultOrPartial(error -> LOGGER.error("Couldn't parse loot modifier {}: {}", name, error)).ifPresent(modifiers::add);
        }
        return modifiers;
    }

    // NeoForge's load conditions: mod_loaded, item_exists, not, and, or, true, false.
    static boolean conditionsPass(JsonObject json) {
        if (!json.has("neoforge:conditions")) return true;
        for (JsonElement condition : json.getAsJsonArray("neoforge:conditions")) if (!test(condition.getAsJsonObject())) return false;
        return true;
    }

    private static boolean test(JsonObject condition) {
        return switch (condition.get("type").getAsString()) {
            case "neoforge:mod_loaded" -> ModList.get().isLoaded(condition.get("modid").getAsString());
            case "neoforge:item_exists" -> BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(condition.get("item").getAsString()));
            case "neoforge:not" -> !test(condition.getAsJsonObject("value"));
            case "neoforge:and" -> condition.getAsJsonArray("values").asList().stream().allMatch(v -> test(v.getAsJsonObject()));
            case "neoforge:or" -> condition.getAsJsonArray("values").asList().stream().anyMatch(v -> test(v.getAsJsonObject()));
            case "neoforge:false" -> false;
            // Any other condition type passes here, including NeoForge's tag_empty. NeoForge
            // decodes conditions by their type, so there an unknown type is an error, not a pass.
            default -> true;
        };
    }
}
