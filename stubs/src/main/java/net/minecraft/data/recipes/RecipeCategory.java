// Stand-in for the host's RecipeCategory: the recipe book category of a generated recipe (also its advancement folder).
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    BUILDING_BLOCKS, DECORATIONS, REDSTONE, TRANSPORTATION, TOOLS, COMBAT, FOOD, BREWING, MISC;

    public String getFolderName() { return name().toLowerCase(Locale.ROOT); }
}
