/*
 * Defines the mod's Create machine recipes and sends each one to the given RecipeOutput, all from
 * the single static generate method. Most recipes use Create's StandardProcessingRecipe.Builder,
 * where the constructor reference (CrushingRecipe::new, MixingRecipe::new and so on) picks the
 * machine. The two shaped recipes use MechanicalCraftingRecipeBuilder instead. The crush helper
 * covers the five corrupted ores with one shared pattern, and id puts every recipe id in the
 * "easycreate" namespace. The class keeps no state, but the mod's item and block entries are read
 * through get(), so they must resolve when generate runs.
 */
package net.renlatra.easycreate.datagen;

import com.simibubi.create.AllItems;
import com.simibubi.create.api.data.recipe.MechanicalCraftingRecipeBuilder;
import com.simibubi.create.content.kinetics.crusher.CrushingRecipe;
import com.simibubi.create.content.kinetics.fan.processing.SplashingRecipe;
import com.simibubi.create.content.kinetics.millstone.MillingRecipe;
import com.simibubi.create.content.kinetics.mixer.MixingRecipe;
import com.simibubi.create.content.kinetics.press.PressingRecipe;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.content.processing.recipe.StandardProcessingRecipe;

import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.item.ModItems;

/** The Create recipes: heated mixing, crushing, milling, pressing, washing and mechanical crafting. */
public final class ModCreateRecipes {
    /**
     * Only static members are used, so no instance is ever needed.
     */
    private ModCreateRecipes() {}

    /**
     * Every builder chain ends in build(writer), which hands the finished recipe to writer, and
     * every id passed here is distinct. Several recipes feed later ones: stabilized essence goes
     * into the alloy and the nether star, and crystals go into the nether star.
     */
    public static void generate(RecipeOutput writer) {
        crush(writer, "corrupted_iron", ModBlocks.ECREATE_CORRUPTED_IRON_ORE.get(), ModItems.ECREATE_CORRUPTED_RAW_IRON.get(), 3);
        crush(writer, "corrupted_gold", ModBlocks.ECREATE_CORRUPTED_GOLD_ORE.get(), ModItems.ECREATE_CORRUPTED_RAW_GOLD.get(), 3);
        crush(writer, "corrupted_diamond", ModBlocks.ECREATE_CORRUPTED_DIAMOND_ORE.get(), ModItems.ECREATE_CORRUPTED_RAW_DIAMOND.get(), 3);
        crush(writer, "corrupted_emerald", ModBlocks.ECREATE_CORRUPTED_EMERALD_ORE.get(), ModItems.ECREATE_CORRUPTED_RAW_EMERALD.get(), 3);
        crush(writer, "corrupted_coal", ModBlocks.ECREATE_CORRUPTED_COAL_ORE.get(), ModItems.ECREATE_CORRUPTED_COAL.get(), 6);
        // No chance is given for any of the three outputs, so each roll always yields 2 of each
        // item, 6 items in all.
        new StandardProcessingRecipe.Builder<>(CrushingRecipe::new, id("crushing/death_ore")).require(ModBlocks.DEATH_ORE.get())
                .output(ModItems.EYE_OF_DEATH.get(), 2).output(ModItems.TEAR_OF_DEATH.get(), 2).output(ModItems.TIME_OF_DEATH.get(), 2)
                .duration(400).build(writer);
        new StandardProcessingRecipe.Builder<>(MillingRecipe::new, id("milling/corruption_dust")).require(ModItems.ECREATE_SHARD.get())
                .output(ModItems.CORRUPTION_DUST.get(), 3).duration(150).build(writer);
        // No duration is set here, so the builder's default applies.
        new StandardProcessingRecipe.Builder<>(PressingRecipe::new, id("pressing/corrupted_plate")).require(ModItems.ECREATE_CORRUPTED_ALLOY.get())
                .output(ModItems.ECREATE_CORRUPTED_PLATE.get()).build(writer);
        // Each require call adds one ingredient, so the repeated essence means two essence items.
        // Together with quarts and redstone, the basin must hold four items over heat to give 2
        // stabilized essence.
        new StandardProcessingRecipe.Builder<>(MixingRecipe::new, id("mixing/stabilized_essence")).require(ModItems.ECREATE_ESSENCE.get())
                .require(ModItems.ECREATE_ESSENCE.get()).require(ModItems.ECREATE_QUARTS.get()).require(Items.REDSTONE)
                .requiresHeat(HeatCondition.HEATED).output(ModItems.STABILIZED_ESSENCE.get(), 2).build(writer);
        new StandardProcessingRecipe.Builder<>(MixingRecipe::new, id("mixing/corrupted_alloy")).require(ModItems.ECREATE_CORRUPTED_IRON_INGOT.get())
                .require(ModItems.ECREATE_CORRUPTED_GOLD.get()).require(ModItems.ECREATE_CORRUPTED_COPPER_INGOT.get()).require(ModItems.STABILIZED_ESSENCE.get())
                .requiresHeat(HeatCondition.HEATED).output(ModItems.ECREATE_CORRUPTED_ALLOY.get(), 2).build(writer);
        // Four essence, one corrupted diamond and one corruption dust, six items in all, mix into
        // 2 crystals.
        new StandardProcessingRecipe.Builder<>(MixingRecipe::new, id("mixing/ecreate_crystal")).require(ModItems.ECREATE_ESSENCE.get())
                .require(ModItems.ECREATE_ESSENCE.get()).require(ModItems.ECREATE_ESSENCE.get()).require(ModItems.ECREATE_ESSENCE.get())
                .require(ModItems.ECREATE_CORRUPTED_DIAMOND.get()).require(ModItems.CORRUPTION_DUST.get())
                .requiresHeat(HeatCondition.HEATED).output(ModItems.ECREATE_CRYSTAL.get(), 2).build(writer);
        // This id has no "mixing/" folder and resolves to easycreate:corrupted_nether_star. Only
        // this mix needs superheating.
        new StandardProcessingRecipe.Builder<>(MixingRecipe::new, id("corrupted_nether_star")).require(Items.NETHER_STAR)
                .require(Items.NETHER_STAR).require(AllItems.PRECISION_MECHANISM.get()).require(ModItems.STABILIZED_ESSENCE.get()).require(ModItems.ECREATE_CRYSTAL.get())
                .requiresHeat(HeatCondition.SUPERHEATED).output(ModItems.CREATE_NETHER_STAR.get()).duration(400).build(writer);
        // Passing a float first makes an output chance-based. Quartz always drops, while the heart
        // drops with chance 0.01, about once per 100 washes.
        new StandardProcessingRecipe.Builder<>(SplashingRecipe::new, id("washing/corruption_dust")).require(ModItems.CORRUPTION_DUST.get())
                .output(Items.QUARTZ).output(0.01f, ModItems.HEART_OF_ECREATE.get()).build(writer);
        // Two corrupted gold always drop, and a gold nugget drops half the time.
        new StandardProcessingRecipe.Builder<>(SplashingRecipe::new, id("washing/corrupted_raw_gold")).require(ModItems.ECREATE_CORRUPTED_RAW_GOLD.get())
                .output(ModItems.ECREATE_CORRUPTED_GOLD.get(), 2).output(0.5f, Items.GOLD_NUGGET).build(writer);
        // Spaces are empty cells, so the plus shape takes 4 plates around 1 alloy in a 3x3 grid.
        MechanicalCraftingRecipeBuilder.shapedRecipe(ModItems.ECREATE_CORRUPTED_GEAR.get()).patternLine(" P ")
                .patternLine("PAP").patternLine(" P ").key('P', ModItems.ECREATE_CORRUPTED_PLATE.get()).key('A', ModItems.ECREATE_CORRUPTED_ALLOY.get())
                .build(writer, id("mechanical_crafting/corrupted_gear"));
        // The 5x5 grid uses 17 letters, and each has a key below. Counting cells gives 4 netherite
        // blocks (K, the corners), 4 precision mechanisms (P), 2 nether stars (Z), 2 alloy blocks
        // (R) and one of each other part. disallowMirrored means a flipped layout does not match.
        MechanicalCraftingRecipeBuilder.shapedRecipe(ModItems.GOD_MAIN_PART.get()).patternLine("KZBZK").patternLine("PCEFP")
                .patternLine("VNXTS").patternLine("PMOAP").patternLine("KRDRK").key('B', ModItems.BLOOD_GOD_PART.get())
                .key('C', ModItems.CREATE_GOD_PART.get()).key('E', ModItems.EMBER_GOD_PART.get()).key('F', ModItems.FOOD_GOD_PART.get())
                .key('V', ModItems.VOID_GOD_PART.get()).key('N', ModItems.NATURE_GOD_PART.get()).key('X', ModBlocks.ECREATE_CRYSTAL_BLOCK.get())
                .key('T', ModItems.TIDE_GOD_PART.get()).key('S', ModItems.SKY_GOD_PART.get()).key('M', ModItems.MEK_GOD_PART.get())
                .key('O', ModItems.ORE_GOD_PART.get()).key('A', ModItems.MODIUM_GOD_PART.get()).key('R', ModBlocks.ECREATE_CORRUPTED_ALLOY_BLOCK.get())
                .key('D', ModItems.TIME_OF_DEATH.get()).key('K', Items.NETHERITE_BLOCK).key('Z', ModItems.CREATE_NETHER_STAR.get())
                .key('P', AllItems.PRECISION_MECHANISM.get()).disallowMirrored()
                .build(writer, id("mechanical_crafting/god_main_part"));
    }

    /**
     * Crushes one ore into amount of its raw item plus a 25% chance of one corruption dust. For
     * example, suffix "corrupted_coal" with amount 6 gives id easycreate:crushing/corrupted_coal
     * yielding 6 coal.
     */
    private static void crush(RecipeOutput writer, String suffix, ItemLike input, ItemLike raw, int amount) {
        new StandardProcessingRecipe.Builder<>(CrushingRecipe::new, id("crushing/" + suffix)).require(input)
                .output(raw, amount).output(0.25f, ModItems.CORRUPTION_DUST.get()).duration(250).build(writer);
    }

    /**
     * Prefixes a path with the "easycreate" namespace, so "milling/corruption_dust" becomes
     * easycreate:milling/corruption_dust.
     */
    private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("easycreate", path); }
}
