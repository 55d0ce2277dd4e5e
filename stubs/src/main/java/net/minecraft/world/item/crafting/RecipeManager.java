// Stand-in for the host's RecipeManager: the loaded recipes by id and type, and lookups that match an input.
package net.minecraft.world.item.crafting;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private Map<ResourceLocation, RecipeHolder<?>> byId = Map.of();

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        Map<ResourceLocation, RecipeHolder<?>> map = new LinkedHashMap<>();
        for (RecipeHolder<?> holder : recipes) map.put(holder.id(), holder);
        byId = map;
    }

    // Typed so that map(RecipeHolder::value) gives Recipe<?> elements, as the mod's callers (GuideBookScreen) need.
    @SuppressWarnings("unchecked")
    public Collection<RecipeHolder<Recipe<?>>> getRecipes() { return (Collection<RecipeHolder<Recipe<?>>>) (Collection<?>) byId.values(); }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return byId.values().stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }

    /**
     * Matches keep load order here, while the game sorts them by the result item's description id.
     */
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getRecipesFor(RecipeType<T> type, I input, Level level) {
        return this.<I, T>getAllRecipesFor(type).stream().filter(h -> h.value().matches(input, level)).toList();
    }

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return input.isEmpty() ? Optional.empty() : this.<I, T>getAllRecipesFor(type).stream().filter(h -> h.value().matches(input, level)).findFirst();
    }
}
