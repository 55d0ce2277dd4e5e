/*
 * Wraps a recipe output so every recipe passing through it is encoded to JSON, has plain vanilla
 * item ingredients swapped for easycreate tags, then is decoded and handed on. Recipes whose id
 * path is in STARTERS get bootstrap tags, and all others get ingredients tags.
 */
package net.renlatra.easycreate.datagen;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.neoforged.neoforge.common.conditions.ICondition;

final class RecipeCompatibility {
    /**
     * Matched against the id path only, so the namespace is ignored.
     */
    private static final Set<String> STARTERS = Set.of(
            "ecreate_shard", "ecreate_rod", "ecreate_seeds");

    static RecipeOutput requiringThemed(RecipeOutput output, HolderLookup.Provider registries) {
        // Built once per wrapper and reused by both the encode and the parse steps.
        RegistryOps<JsonElement> ops = registries.createSerializationContext(JsonOps.INSTANCE);
        return new RecipeOutput() {
            @Override
            public Advancement.Builder advancement() { return output.advancement(); }

            @Override
            public void accept(ResourceLocation id, Recipe<?> recipe,
                    AdvancementHolder advancement, ICondition... conditions) {
                JsonObject json = Recipe.CODEC.encodeStart(ops, recipe)
                        .getOrThrow().getAsJsonObject();
                // Only these top-level fields are rewritten, so the recipe result keeps its
                // vanilla item.
                for (String key : new String[]{"ingredient", "ingredients", "key", "template", "base", "addition"})
                    if (json.has(key)) ingredients(json.get(key), STARTERS.contains(id.getPath()));
                // Parsing the edited JSON again means a rewritten recipe that no longer decodes
                // throws here and stops data generation.
                output.accept(id, Recipe.CODEC.parse(ops, json).getOrThrow(), advancement, conditions);
            }
        };
    }

    // Replaces plain vanilla item ingredients with the matching themed tag
    private static void ingredients(JsonElement element, boolean starter) {
        if (element.isJsonArray()) { element.getAsJsonArray().forEach(value -> ingredients(value, starter)); return; }
        if (!element.isJsonObject()) return;
        JsonObject object = element.getAsJsonObject();
        // Entries with components are left alone because a tag cannot carry them.
        if (object.has("item") && object.get("item").getAsString().startsWith("minecraft:")
                && !object.has("components")) {
            // For example, minecraft:iron_ingot becomes easycreate:ingredients/iron_ingot, or
            // easycreate:bootstrap/iron_ingot in a starter recipe.
            String name = object.remove("item").getAsString().substring("minecraft:".length());
            object.addProperty("tag", "easycreate:" + (starter ? "bootstrap/" : "ingredients/") + name);
        }
        // Recurses into nested values such as the symbol map under key, where the new tag string
        // is a primitive and is skipped.
        object.entrySet().forEach(entry -> ingredients(entry.getValue(), starter));
    }

    private RecipeCompatibility() {}
}
