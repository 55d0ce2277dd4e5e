// Stand-in for the host's RecipeProvider: runs a mod's recipe builders and writes each recipe (and its unlock advancement) as JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.ICondition;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final PackOutput.PathProvider advancementPathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createRegistryElementsPathProvider(Registries.RECIPE);
        this.advancementPathProvider = output.createRegistryElementsPathProvider(Registries.ADVANCEMENT);
        this.registries = registries;
    }

    @Override public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(lookup -> {
            RegistryOps<JsonElement> ops = lookup.createSerializationContext(JsonOps.INSTANCE);
            Set<ResourceLocation> ids = new HashSet<>();
            buildRecipes(new RecipeOutput() {
                @Override public void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement, ICondition... conditions) {
                    if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
                    DataProvider.saveStable(output, withConditions(Recipe.CODEC.encodeStart(ops, recipe).getOrThrow(), conditions), recipePathProvider.json(id));
                    if (advancement != null) DataProvider.saveStable(output, withConditions(Advancement.CODEC.encodeStart(ops, advancement.value()).getOrThrow(), conditions),
                            advancementPathProvider.json(advancement.id()));
                }

                @Override public Advancement.Builder advancement() { return Advancement.Builder.recipeAdvancement().parent(ResourceLocation.withDefaultNamespace("recipes/root")); }
            }, lookup);
        });
    }

    private static JsonElement withConditions(JsonElement json, ICondition... conditions) {
        if (conditions.length == 0) return json;
        JsonArray list = new JsonArray();
        for (ICondition condition : conditions) list.add(condition.toJson());
        JsonObject object = json.getAsJsonObject();
        object.add("neoforge:conditions", list);
        return object;
    }

    protected void buildRecipes(RecipeOutput output, HolderLookup.Provider registries) { buildRecipes(output); }

    protected void buildRecipes(RecipeOutput output) {
    }

    protected static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) { return InventoryChangeTrigger.TriggerInstance.hasItems(item); }

    protected static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }

    @Override public String getName() { return "Recipes"; }
}
