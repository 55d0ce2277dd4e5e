/*
 * Supplies the ingredient list shown for a recipe. Smithing transform and trim recipes are handled
 * specially by reading their template, base and addition fields through reflection, in that order.
 * Every other recipe uses its own getIngredients().
 */
package net.renlatra.easycreate.client;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.item.crafting.SmithingTrimRecipe;
import net.neoforged.fml.util.ObfuscationReflectionHelper;

final class GuideRecipeData {
    /**
     * Caches the reflected fields per recipe class, so each lookup happens once per class.
     */
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    static List<Ingredient> ingredients(Recipe<?> recipe) {
        Class<?> owner = recipe instanceof SmithingTransformRecipe
                ? SmithingTransformRecipe.class
                : recipe instanceof SmithingTrimRecipe ? SmithingTrimRecipe.class : null;
        if (owner == null) {
            return recipe.getIngredients();
        }

        // Field order here fixes the list index: 0 is the template, 1 the base and 2 the addition.
        List<Field> fields = FIELDS.computeIfAbsent(owner, type -> {
            String[] names = {"template", "base", "addition"};
            return Arrays.stream(names)
                    .map(name -> ObfuscationReflectionHelper.findField(type, name))
                    .toList();
        });
        try {
            return List.of(
                    (Ingredient) fields.get(0).get(recipe),
                    (Ingredient) fields.get(1).get(recipe),
                    (Ingredient) fields.get(2).get(recipe));
        } catch (IllegalAccessException exception) {
            // A reflection access failure becomes an unchecked exception instead of a partial
            // list.
            throw new IllegalStateException("Could not read smithing recipe slots", exception);
        }
    }

    private GuideRecipeData() {}
}
