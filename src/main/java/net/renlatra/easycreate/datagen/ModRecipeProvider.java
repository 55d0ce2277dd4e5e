/*
 * Generates the mod's recipe data during data generation, as a RecipeProvider whose buildRecipes
 * writes every recipe. Most recipes are saved through a writer that RecipeCompatibility wraps
 * around the plain output. A few are saved straight to the plain output: the unsuffixed starter
 * recipes, two shapeless conversions and the vanilla-to-themed conversions. Private helpers each
 * emit one recipe family with a fixed pattern, result category and unlock trigger. A recipe saved
 * without an explicit id takes its result item's id, so every item produced by more than one
 * recipe needs explicit ids to keep those recipes apart.
 */
package net.renlatra.easycreate.datagen;

import com.simibubi.create.AllItems;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BrushItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.FoodOnAStickItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.SaddleItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SpyglassItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.ThemeHooks;

public class ModRecipeProvider extends RecipeProvider {
    /**
     * Only forwards the pack output and the pending registry lookup to RecipeProvider, which later
     * calls buildRecipes with the resolved lookup.
     */
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(RecipeOutput output, HolderLookup.Provider registries) {
        // Recipes saved through writer pass through the wrapper that RecipeCompatibility builds
        // from output and the registry lookup; recipes saved to output skip that wrapper.
        RecipeOutput writer = RecipeCompatibility.requiringThemed(output, registries);
        // Create-specific recipes are generated first, through the same wrapper as the themed
        // recipes below.
        ModCreateRecipes.generate(writer);

        // The explicit ids on these recipes keep them off the default ids of their result items.
        // The plain ids take vanilla items, so a new world can reach the realm; the _from_realm
        // versions take themed materials through writer.
        for (RecipeOutput target : List.of(output, writer)) {
            // Only the second pass, through writer, gets a suffix, so the two passes write to
            // different ids, e.g. "ecreate_codex" and "ecreate_codex_from_realm".
            String suffix = target == writer ? "_from_realm" : "";
            ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.ECREATE_CODEX.get()).requires(Items.BOOK).requires(Items.AMETHYST_SHARD).requires(Items.COPPER_INGOT).unlockedBy("has_shard", has(ModItems.ECREATE_SHARD.get())).save(target, id("ecreate_codex" + suffix));
            // One craft gives 4 frames: obsidian in the corners, amethyst on the edges and a
            // copper block in the center.
            ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ECREATE_PORTAL_FRAME.get(), 4).pattern("OAO").pattern("ACA").pattern("OAO").define('O', Items.OBSIDIAN).define('A', Items.AMETHYST_SHARD).define('C', Items.COPPER_BLOCK).unlockedBy("has_shard", has(ModItems.ECREATE_SHARD.get())).save(target, id("ecreate_portal_frame" + suffix));
            ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.REALM_IGNITER.get()).pattern(" A ").pattern(" FC").pattern(" I ").define('A', Items.AMETHYST_SHARD).define('F', Items.FLINT).define('C', Items.COPPER_INGOT).define('I', Items.IRON_INGOT).unlockedBy("has_shard", has(ModItems.ECREATE_SHARD.get())).save(target, id("realm_igniter" + suffix));
        }

        // The bow, shield and totem below each wrap a vanilla item (bow, shield, totem of undying)
        // in themed materials plus a Royal Seal, and all unlock once the player has the seal.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ECREATE_BOW.get()).pattern(" AC").pattern("ASB").pattern(" AC").define('A', ModItems.ECREATE_CORRUPTED_ALLOY.get()).define('C', ModItems.ECREATE_CRYSTAL.get()).define('S', ModItems.ROYAL_SEAL.get()).define('B', Items.BOW).unlockedBy("has_seal", has(ModItems.ROYAL_SEAL.get())).save(writer);
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.ECREATE_SHIELD.get()).pattern("PCP").pattern("PSP").pattern("PBP").define('P', ModItems.ECREATE_CORRUPTED_PLATE.get()).define('C', ModItems.ECREATE_CRYSTAL.get()).define('S', ModItems.ROYAL_SEAL.get()).define('B', Items.SHIELD).unlockedBy("has_seal", has(ModItems.ROYAL_SEAL.get())).save(writer);
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.KING_TOTEM.get()).pattern("CAC").pattern("VTV").pattern("CSC").define('C', ModItems.ECREATE_CRYSTAL.get()).define('A', ModItems.ECREATE_CORRUPTED_ALLOY.get()).define('V', ModItems.VOID_CORE.get()).define('T', Items.TOTEM_OF_UNDYING).define('S', ModItems.ROYAL_SEAL.get()).unlockedBy("has_seal", has(ModItems.ROYAL_SEAL.get())).save(writer);
        // The three sigils share one pattern and differ only in the center item passed as theme.
        bossSigil(writer, ModItems.EMBER_SIGIL.get(), Items.MAGMA_CREAM);
        bossSigil(writer, ModItems.STORM_SIGIL.get(), Items.LIGHTNING_ROD);
        bossSigil(writer, ModItems.VOID_SIGIL.get(), Items.DRAGON_BREATH);

        // Each pair yields four recipes, smelting and blasting for both the raw item and the ore
        // block, which is why cook gives each one its own id.
        cook(writer, List.of(ModItems.ECREATE_CORRUPTED_RAW_IRON.get(), ModBlocks.ECREATE_CORRUPTED_IRON_ORE.get()), ModItems.ECREATE_CORRUPTED_IRON_INGOT.get());
        cook(writer, List.of(ModItems.ECREATE_CORRUPTED_RAW_GOLD.get(), ModBlocks.ECREATE_CORRUPTED_GOLD_ORE.get()), ModItems.ECREATE_CORRUPTED_GOLD.get());
        cook(writer, List.of(ModItems.ECREATE_CORRUPTED_RAW_DIAMOND.get(), ModBlocks.ECREATE_CORRUPTED_DIAMOND_ORE.get()), ModItems.ECREATE_CORRUPTED_DIAMOND.get());
        cook(writer, List.of(ModItems.ECREATE_CORRUPTED_RAW_EMERALD.get(), ModBlocks.ECREATE_CORRUPTED_EMERALD_ORE.get()), ModItems.ECREATE_CORRUPTED_EMERALD.get());
        // The crushed ores cook into their corrupted products, index-aligned with them; their Create
        // washing recipes are plain files, as Create's builder would put them under splashing/.
        List<ItemLike> products = List.of(ModItems.ECREATE_CORRUPTED_IRON_INGOT.get(), ModItems.ECREATE_CORRUPTED_COPPER_INGOT.get(),
                ModItems.ECREATE_CORRUPTED_GOLD.get(), ModItems.ECREATE_CORRUPTED_DIAMOND.get(), ModItems.ECREATE_CORRUPTED_EMERALD.get());
        // Relies on CRUSHED_ORES holding at least five entries in the same order as products;
        // index 1 cooks into the corrupted copper ingot, which has no raw-item line above. A
        // shorter list would throw at generation time.
        for (int i = 0; i < products.size(); i++) cook(writer, List.of(ModItems.CRUSHED_ORES.get(i).get()), products.get(i));

        // Each material gets a 3x3 block recipe and a block-to-nine recipe; the ingot and gem
        // storage blocks come before the alloy, crystal and essence ones only by grouping.
        storage(writer, ModBlocks.ECREATE_CORRUPTED_IRON_BLOCK.get(), ModItems.ECREATE_CORRUPTED_IRON_INGOT.get());
        storage(writer, ModBlocks.ECREATE_CORRUPTED_COPPER_BLOCK.get(), ModItems.ECREATE_CORRUPTED_COPPER_INGOT.get());
        storage(writer, ModBlocks.ECREATE_CORRUPTED_GOLD_BLOCK.get(), ModItems.ECREATE_CORRUPTED_GOLD.get());
        storage(writer, ModBlocks.ECREATE_CORRUPTED_DIAMOND_BLOCK.get(), ModItems.ECREATE_CORRUPTED_DIAMOND.get());
        storage(writer, ModBlocks.ECREATE_CORRUPTED_EMERALD_BLOCK.get(), ModItems.ECREATE_CORRUPTED_EMERALD.get());
        storage(writer, ModBlocks.ECREATE_CORRUPTED_COAL_BLOCK.get(), ModItems.ECREATE_CORRUPTED_COAL.get());
        storage(writer, ModBlocks.ECREATE_CORRUPTED_ALLOY_BLOCK.get(), ModItems.ECREATE_CORRUPTED_ALLOY.get());
        storage(writer, ModBlocks.ECREATE_CRYSTAL_BLOCK.get(), ModItems.ECREATE_CRYSTAL.get());
        storage(writer, ModBlocks.ECREATE_ESSENCE_BLOCK.get(), ModItems.ECREATE_ESSENCE.get());

        // The shard comes from vanilla items only, so it is the entry point for most of the themed
        // chain below.
        shapeless(writer, ModItems.ECREATE_SHARD.get(), 1, Items.AMETHYST_SHARD, Items.REDSTONE, Items.ENDER_PEARL);
        // Saved to output rather than writer, like the copper ingot conversion three lines down.
        shapeless(output, ModItems.ECREATE_QUARTS.get(), 1, Items.QUARTZ, ModItems.CORRUPTION_DUST.get(), ModItems.STABILIZED_ESSENCE.get());
        shapeless(writer, ModItems.ECREATE_ROD.get(), 1, Items.BLAZE_ROD, ModItems.ECREATE_SHARD.get());
        shapeless(writer, ModItems.ECREATE_SEEDS.get(), 2, Items.WHEAT_SEEDS, ModItems.ECREATE_SHARD.get());
        shapeless(output, ModItems.ECREATE_CORRUPTED_COPPER_INGOT.get(), 1, Items.COPPER_INGOT, ModItems.CORRUPTION_DUST.get(), ModItems.STABILIZED_ESSENCE.get());
        // Every other vanilla item with a themed counterpart converts the same way, except
        // equipment, which is crafted from themed materials instead.
        for (Item item : BuiltInRegistries.ITEM) {
            // Checks every item in the registry and keeps those in the minecraft namespace that
            // ThemeHooks maps to a different item and that equipment does not reject; an item
            // mapped to itself produces nothing.
            if (BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("minecraft") && ThemeHooks.themedItem(item) != item && !equipment(item)) {
                // The id is built from the vanilla item, e.g. iron_ingot becomes
                // "easycreate:themed/conversion/iron_ingot", so each vanilla source gets its own
                // recipe even if two of them share a themed result.
                ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ThemeHooks.themedItem(item)).requires(item).requires(ModItems.CORRUPTION_DUST.get()).requires(ModItems.STABILIZED_ESSENCE.get())
                        .unlockedBy("has_material", has(item)).save(output, id("themed/conversion/" + getItemName(item)));
            }
        }
        // One shard gives two dust.
        shapeless(writer, ModItems.CORRUPTION_DUST.get(), 2, ModItems.ECREATE_SHARD.get());
        // Essence is listed twice, so the recipe needs two essence, one quarts and one redstone.
        shapeless(writer, ModItems.STABILIZED_ESSENCE.get(), 1, ModItems.ECREATE_ESSENCE.get(), ModItems.ECREATE_ESSENCE.get(), ModItems.ECREATE_QUARTS.get(), Items.REDSTONE);

        shapeless(writer, ModItems.ECREATE_CORRUPTED_ALLOY.get(), 1, ModItems.ECREATE_CORRUPTED_IRON_INGOT.get(), ModItems.ECREATE_CORRUPTED_GOLD.get(), ModItems.ECREATE_CORRUPTED_COPPER_INGOT.get(), ModItems.STABILIZED_ESSENCE.get());
        shapeless(writer, ModItems.ECREATE_CORRUPTED_PLATE.get(), 1, ModItems.ECREATE_CORRUPTED_ALLOY.get(), ModItems.ECREATE_CORRUPTED_ALLOY.get());
        // Plates fill the four edge slots around one alloy in the center; the corners stay empty.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ECREATE_CORRUPTED_GEAR.get()).pattern(" P ").pattern("PAP").pattern(" P ").define('P', ModItems.ECREATE_CORRUPTED_PLATE.get()).define('A', ModItems.ECREATE_CORRUPTED_ALLOY.get()).unlockedBy("has_plate", has(ModItems.ECREATE_CORRUPTED_PLATE.get())).save(writer);
        // Needs four essence, one corrupted diamond and one dust.
        shapeless(writer, ModItems.ECREATE_CRYSTAL.get(), 1, ModItems.ECREATE_ESSENCE.get(), ModItems.ECREATE_ESSENCE.get(), ModItems.ECREATE_ESSENCE.get(), ModItems.ECREATE_ESSENCE.get(), ModItems.ECREATE_CORRUPTED_DIAMOND.get(), ModItems.CORRUPTION_DUST.get());

        // Eyes fill the corners, tears the top and bottom middle, netherite ingots the left and
        // right middle, and an end crystal the center.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.VOID_CORE.get()).pattern("ETE").pattern("NCN").pattern("ETE").define('E', ModItems.EYE_OF_DEATH.get()).define('T', ModItems.TEAR_OF_DEATH.get()).define('N', Items.NETHERITE_INGOT).define('C', Items.END_CRYSTAL).unlockedBy("has_eye", has(ModItems.EYE_OF_DEATH.get())).save(writer);
        // Nine ingredients, so the shapeless recipe fills a full 3x3 grid; the nether star and
        // netherite block are each needed twice.
        shapeless(writer, ModItems.ROYAL_SEAL.get(), 1, ModItems.GOD_MAIN_PART.get(), ModItems.CREATE_NETHER_STAR.get(), ModItems.CREATE_NETHER_STAR.get(), Items.NETHERITE_BLOCK, Items.NETHERITE_BLOCK, ModBlocks.ECREATE_CRYSTAL_BLOCK.get(), ModBlocks.ECREATE_CORRUPTED_ALLOY_BLOCK.get(), ModItems.ECREATE_CORRUPTED_GEAR.get(), ModItems.HEART_OF_ECREATE.get());

        shapeless(writer, ModItems.DEMONS_SONG_MUSIC_DISC.get(), 1, Items.MUSIC_DISC_13, ModItems.ECREATE_CRYSTAL.get(), ModItems.ECREATE_CORRUPTED_PLATE.get());
        godPart(writer, ModItems.BLOOD_GOD_PART.get(), Items.GHAST_TEAR, Items.NETHER_WART);
        godPart(writer, ModItems.CREATE_GOD_PART.get(), AllItems.PRECISION_MECHANISM.get(), ModItems.ECREATE_CORRUPTED_GEAR.get());
        godPart(writer, ModItems.FOOD_GOD_PART.get(), Items.GOLDEN_APPLE, Items.GOLDEN_CARROT);
        godPart(writer, ModItems.MEK_GOD_PART.get(), AllItems.ELECTRON_TUBE.get(), Items.REDSTONE_BLOCK);
        godPart(writer, ModItems.MODIUM_GOD_PART.get(), Items.NETHERITE_INGOT, ModItems.ECREATE_CORRUPTED_DIAMOND.get());
        // Also nine ingredients, one of each corrupted storage block except alloy, plus a void
        // core, a netherite block and a nether star, so it cannot use the godPart layout.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.ORE_GOD_PART.get())
                .requires(ModBlocks.ECREATE_CORRUPTED_COAL_BLOCK.get())
                .requires(ModBlocks.ECREATE_CORRUPTED_IRON_BLOCK.get())
                .requires(ModBlocks.ECREATE_CORRUPTED_COPPER_BLOCK.get())
                .requires(ModBlocks.ECREATE_CORRUPTED_GOLD_BLOCK.get())
                .requires(ModBlocks.ECREATE_CORRUPTED_DIAMOND_BLOCK.get())
                .requires(ModBlocks.ECREATE_CORRUPTED_EMERALD_BLOCK.get())
                .requires(ModItems.VOID_CORE.get())
                .requires(Items.NETHERITE_BLOCK)
                .requires(ModItems.CREATE_NETHER_STAR.get())
                .unlockedBy("has_void_core", has(ModItems.VOID_CORE.get()))
                .save(writer);
        godPart(writer, ModItems.EMBER_GOD_PART.get(), Items.MAGMA_CREAM, ModItems.ECREATE_ROD.get());
        godPart(writer, ModItems.TIDE_GOD_PART.get(), Items.NAUTILUS_SHELL, ModItems.HEART_OF_ECREATE.get());
        godPart(writer, ModItems.SKY_GOD_PART.get(), Items.PHANTOM_MEMBRANE, Items.LIGHTNING_ROD);
        godPart(writer, ModItems.VOID_GOD_PART.get(), Items.DRAGON_BREATH, Items.END_CRYSTAL);
        godPart(writer, ModItems.NATURE_GOD_PART.get(), Items.SPORE_BLOSSOM, Items.GLOW_BERRIES);

        // Made from a vanilla netherite upgrade template; its default id is the template's own
        // name.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ATM_ALLOY_SMITHING_TEMPLATE.get()).pattern("DTD").pattern("NAN").pattern("DSD").define('D', Items.DIAMOND_BLOCK).define('N', Items.NETHERITE_BLOCK).define('S', ModItems.CREATE_NETHER_STAR.get()).define('T', Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE).define('A', ModBlocks.ECREATE_CORRUPTED_ALLOY_BLOCK.get()).unlockedBy("has_alloy", has(ModItems.ECREATE_CORRUPTED_ALLOY.get())).save(writer);
        // The same layout with the alloy template itself in the top middle returns two, a net gain
        // of one template per craft; the explicit id keeps it apart from the recipe above, which
        // has the same result.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ATM_ALLOY_SMITHING_TEMPLATE.get(), 2).pattern("DTD").pattern("NAN").pattern("DSD").define('D', Items.DIAMOND_BLOCK).define('N', Items.NETHERITE_BLOCK).define('S', ModItems.CREATE_NETHER_STAR.get()).define('T', ModItems.ATM_ALLOY_SMITHING_TEMPLATE.get()).define('A', ModBlocks.ECREATE_CORRUPTED_ALLOY_BLOCK.get()).unlockedBy("has_template", has(ModItems.ATM_ALLOY_SMITHING_TEMPLATE.get())).save(writer, id("atm_alloy_smithing_template_duplication"));
        // Each netherite tool or armor piece upgrades to its themed counterpart on a smithing
        // table with the alloy template and a Royal Seal.
        upgrade(writer, Items.NETHERITE_SWORD, ModItems.ECREATE_SWORD.get());
        upgrade(writer, Items.NETHERITE_PICKAXE, ModItems.ECREATE_PICKAXE.get());
        upgrade(writer, Items.NETHERITE_AXE, ModItems.ECREATE_AXE.get());
        upgrade(writer, Items.NETHERITE_SHOVEL, ModItems.ECREATE_SHOVEL.get());
        upgrade(writer, Items.NETHERITE_HOE, ModItems.ECREATE_HOE.get());
        upgrade(writer, Items.NETHERITE_HELMET, ModItems.ECREATE_HELMET.get());
        upgrade(writer, Items.NETHERITE_CHESTPLATE, ModItems.ECREATE_CHESTPLATE.get());
        upgrade(writer, Items.NETHERITE_LEGGINGS, ModItems.ECREATE_LEGGINGS.get());
        upgrade(writer, Items.NETHERITE_BOOTS, ModItems.ECREATE_BOOTS.get());
        // Eight cobblestone and one dust give eight corrupted cobblestone.
        shapeless(writer, ModBlocks.CORRUPTED_COBBLESTONE.get(), 8, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, Items.COBBLESTONE, ModItems.CORRUPTION_DUST.get());
        // Smelts in 200 ticks for 0.1 experience, unlike the ore recipes in cook.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModBlocks.CORRUPTED_COBBLESTONE.get()), RecipeCategory.BUILDING_BLOCKS, ModBlocks.CORRUPTED_STONE.get(), 0.1F, 200).unlockedBy("has_cobblestone", has(ModBlocks.CORRUPTED_COBBLESTONE.get())).save(writer, id("corrupted_stone"));
        square(writer, ModBlocks.CORRUPTED_STONE_BRICKS.get(), ModBlocks.CORRUPTED_STONE.get());
        // Two stone stacked vertically give two polished stone.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.POLISHED_CORRUPTED_STONE.get(), 2).pattern("#").pattern("#").define('#', ModBlocks.CORRUPTED_STONE.get()).unlockedBy("has_stone", has(ModBlocks.CORRUPTED_STONE.get())).save(writer);
        square(writer, ModBlocks.CORRUPTED_TILES.get(), ModBlocks.POLISHED_CORRUPTED_STONE.get());
        // Two bricks stacked vertically give two chiseled bricks.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CHISELED_CORRUPTED_BRICKS.get(), 2).pattern("B").pattern("B").define('B', ModBlocks.CORRUPTED_STONE_BRICKS.get()).unlockedBy("has_bricks", has(ModBlocks.CORRUPTED_STONE_BRICKS.get())).save(writer);
        // Copper ingots fill the corners, prismarine crystals the edges and a crystal the center,
        // giving four lamps.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.CORRUPTED_LAMP.get(), 4).pattern("APA").pattern("PCP").pattern("APA").define('A', ModItems.ECREATE_CORRUPTED_COPPER_INGOT.get()).define('P', Items.PRISMARINE_CRYSTALS).define('C', ModItems.ECREATE_CRYSTAL.get()).unlockedBy("has_crystal", has(ModItems.ECREATE_CRYSTAL.get())).save(writer);
        // Each block made above in a crafting grid also gets a one-to-one stonecutter recipe from
        // the same input.
        stonecut(writer, ModBlocks.CORRUPTED_STONE_BRICKS.get(), ModBlocks.CORRUPTED_STONE.get());
        stonecut(writer, ModBlocks.POLISHED_CORRUPTED_STONE.get(), ModBlocks.CORRUPTED_STONE.get());
        stonecut(writer, ModBlocks.CHISELED_CORRUPTED_BRICKS.get(), ModBlocks.CORRUPTED_STONE_BRICKS.get());
        stonecut(writer, ModBlocks.CORRUPTED_TILES.get(), ModBlocks.POLISHED_CORRUPTED_STONE.get());
    }

    // Equipment is judged by the vanilla item's kind.
    private static boolean equipment(Item item) {
        // TieredItem covers tools and swords; the totem is rejected by identity because it has no
        // equipment class of its own here.
        return item instanceof TieredItem || item instanceof ArmorItem || item instanceof AnimalArmorItem || item instanceof ProjectileWeaponItem
                || item instanceof TridentItem || item instanceof ShieldItem || item instanceof ElytraItem || item instanceof FishingRodItem
                || item instanceof ShearsItem || item instanceof BrushItem || item instanceof FlintAndSteelItem || item instanceof FoodOnAStickItem
                || item instanceof SpyglassItem || item instanceof SaddleItem || item == Items.TOTEM_OF_UNDYING;
    }

    /**
     * Alloy fills the corners, a crystal the top middle, netherite ingots the sides, a nether star
     * the bottom middle and theme the center; saved under the result's default id, so each result
     * may pass through here only once.
     */
    private void bossSigil(RecipeOutput writer, ItemLike result, ItemLike theme) {
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result).pattern("ACA").pattern("NTN").pattern("ASA").define('A', ModItems.ECREATE_CORRUPTED_ALLOY.get()).define('C', ModItems.ECREATE_CRYSTAL.get()).define('N', Items.NETHERITE_INGOT).define('T', theme).define('S', ModItems.CREATE_NETHER_STAR.get()).unlockedBy("has_star", has(ModItems.CREATE_NETHER_STAR.get())).save(writer);
    }

    private static ResourceLocation id(String path) {
        // Every explicit id is placed in the "easycreate" namespace; path is used as given, so a
        // slash makes a subfolder as in the conversion ids.
        return ResourceLocation.fromNamespaceAndPath("easycreate", path);
    }

    /**
     * The unlock trigger is the first ingredient, so at least one ingredient is required or
     * ingredients[0] throws; duplicates in the varargs count as separate required items.
     */
    private static void shapeless(RecipeOutput writer, ItemLike result, int count, ItemLike... ingredients) {
        ShapelessRecipeBuilder builder = ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, result, count);
        for (ItemLike ingredient : ingredients) builder.requires(ingredient);
        // No explicit id is given, so the recipe takes the result's default id and a second call
        // for the same result through the same output would reuse that id.
        builder.unlockedBy("has_material", has(ingredients[0])).save(writer);
    }

    private static void storage(RecipeOutput writer, ItemLike block, ItemLike material) {
        // The block recipe keeps the block's default id.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, block).pattern("###").pattern("###").pattern("###").define('#', material).unlockedBy("has_material", has(material)).save(writer);
        // Only the corrupted iron ingot keeps its bare name as id, which its cook recipes leave
        // free because they use suffixed ids. Every other material gets "<material>_from_<block>",
        // e.g. "ecreate_corrupted_gold_from_ecreate_corrupted_gold_block", which keeps it clear of
        // default-id recipes that make the same item, such as the alloy and crystal recipes in
        // buildRecipes.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, material, 9).requires(block).unlockedBy("has_block", has(block)).save(writer, id(material == ModItems.ECREATE_CORRUPTED_IRON_INGOT.get() ? getItemName(material) : getItemName(material) + "_from_" + getItemName(block)));
    }

    private static void square(RecipeOutput writer, ItemLike result, ItemLike material) {
        // A 2x2 of material gives four, saved under the result's default id.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, result, 4).pattern("##").pattern("##").define('#', material).unlockedBy("has_stone", has(material)).save(writer);
    }

    private static void stonecut(RecipeOutput writer, ItemLike result, ItemLike material) {
        // The "_from_stonecutting" suffix keeps this apart from the crafting recipe for the same
        // block, which uses the default id, e.g. corrupted_stone_bricks versus
        // corrupted_stone_bricks_from_stonecutting.
        SingleItemRecipeBuilder.stonecutting(Ingredient.of(material), RecipeCategory.BUILDING_BLOCKS, result).unlockedBy("has_stone", has(material)).save(writer, id(getItemName(result) + "_from_stonecutting"));
    }

    private static void godPart(RecipeOutput writer, ItemLike result, ItemLike first, ItemLike second) {
        // Nether stars fill the top corners with first between them, second fills both sides of
        // the central void core, and netherite blocks flank a crystal block on the bottom row.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result).pattern("SAS").pattern("BCB").pattern("NEN").define('A', first).define('B', second).define('S', ModItems.CREATE_NETHER_STAR.get()).define('C', ModItems.VOID_CORE.get()).define('N', Items.NETHERITE_BLOCK).define('E', ModBlocks.ECREATE_CRYSTAL_BLOCK.get()).unlockedBy("has_void_core", has(ModItems.VOID_CORE.get())).save(writer);
    }

    private static void upgrade(RecipeOutput writer, ItemLike base, ItemLike result) {
        // Template, base item and Royal Seal addition go into the smithing slots in that order;
        // the id is the result's name, e.g. "easycreate:ecreate_sword".
        SmithingTransformRecipeBuilder.smithing(Ingredient.of(ModItems.ATM_ALLOY_SMITHING_TEMPLATE.get()), Ingredient.of(base), Ingredient.of(ModItems.ROYAL_SEAL.get()), RecipeCategory.COMBAT, result.asItem()).unlocks("has_seal", has(ModItems.ROYAL_SEAL.get())).save(writer, id(getItemName(result)));
    }

    private static void cook(RecipeOutput writer, List<ItemLike> ingredients, ItemLike result) {
        for (ItemLike ingredient : ingredients) {
            // Smelting takes 480 ticks and blasting 180, both giving 0.25 experience; ids join
            // result, method and input, e.g.
            // "ecreate_corrupted_gold_from_blasting_ecreate_corrupted_raw_gold", so several inputs
            // can share one result without colliding.
            SimpleCookingRecipeBuilder.smelting(Ingredient.of(ingredient), RecipeCategory.MISC, result, 0.25F, 480).unlockedBy("has_ore", has(ingredient)).save(writer, id(getItemName(result) + "_from_smelting_" + getItemName(ingredient)));
            SimpleCookingRecipeBuilder.blasting(Ingredient.of(ingredient), RecipeCategory.MISC, result, 0.25F, 180).unlockedBy("has_ore", has(ingredient)).save(writer, id(getItemName(result) + "_from_blasting_" + getItemName(ingredient)));
        }
    }
}
