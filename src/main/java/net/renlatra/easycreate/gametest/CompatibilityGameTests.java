/*
 * Game tests that run in a loaded level and check that themed copies of items stay separate from
 * ordinary items. They cover ingredient matching, stack identity, crafting compaction and
 * unpacking, recipes for optional mods, cooking and washing of crushed ores, and creative tab
 * contents. Each test reads registries or the level's recipe manager, asserts, and calls succeed
 * only after every assertion passes; a failing assertTrue ends the test first. Tests that depend
 * on an optional mod check ModList before doing anything else.
 */
package net.renlatra.easycreate.gametest;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackLinkedSet;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.RecipeIdentity;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedBlocks;
import net.renlatra.easycreate.theme.ThemedCreativeTabs;
import net.renlatra.easycreate.theme.ThemedItems;

/**
 * PrefixGameTestTemplate(false) keeps the class name off template lookups, so every test here uses
 * the structure named "empty" directly.
 */
@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public final class CompatibilityGameTests {
    /**
     * Walks every registered item, pairs it with its themed counterpart, and checks ingredient
     * matching, stack equality and typed-set membership in both directions.
     */
    @GameTest(template = "empty") public static void ingredientIdentityIsStrictAcrossTheEntirePalette(GameTestHelper helper) {
        int checked = 0;
        for (var source : BuiltInRegistries.ITEM) {
            var themed = ThemeHooks.themedItem(source);
            // Items whose themed lookup returns the same item have no counterpart and are skipped,
            // so they do not count toward checked.
            if (source == themed) continue;
            helper.assertTrue(!Ingredient.of(themed).test(new ItemStack(source)), "Themed ingredient must reject ordinary input: " + BuiltInRegistries.ITEM.getKey(source));
            helper.assertTrue(!Ingredient.of(source).test(new ItemStack(themed)), "Ordinary ingredient must reject themed input: " + BuiltInRegistries.ITEM.getKey(source));
            helper.assertTrue(Ingredient.of(themed).test(new ItemStack(themed)), "Exact themed input must still match");
            var nativeStack = new ItemStack(source); var themedStack = new ItemStack(themed);
            // Both orders are tested so that a comparison holding only one way is still caught.
            for (var pair : List.of(List.of(nativeStack, themedStack), List.of(themedStack, nativeStack))) {
                helper.assertTrue(!ItemStack.isSameItem(pair.get(0), pair.get(1)) && !ItemStack.isSameItemSameComponents(pair.get(0), pair.get(1)), "Stack identity must reject both alias directions: " + source);
                // This set treats stacks with the same item and components as equal, whatever
                // their count. If the two identities collapsed into one entry, its size would be 1
                // instead of 2.
                var stacks = ItemStackLinkedSet.createTypeAndComponentsSet(); stacks.add(pair.get(0)); stacks.add(pair.get(1));
                helper.assertTrue(stacks.size() == 2 && stacks.contains(nativeStack) && stacks.contains(themedStack), "Creative search and inventories must keep both identities");
            }
            checked++;
        }
        // Guards against a walk that themed almost nothing. For example, if themedItem returned
        // every source unchanged, checked would stay 0 and this assertion would fail.
        helper.assertTrue(checked > 1_000, "The full item/block palette must be covered");
        // A tag-based ingredient must reject the vanilla ender pearl and accept only its themed
        // counterpart.
        var allowed = Ingredient.of(ItemTags.create(ResourceLocation.parse("easycreate:ingredients/ender_pearl")));
        helper.assertTrue(!allowed.test(new ItemStack(Items.ENDER_PEARL)) && allowed.test(new ItemStack(ThemedItems.get("ender_pearl"))), "Progression tags must require the matching Ecreate resource");
        helper.succeed();
    }

    /**
     * The extra timeout allows for scanning the whole registry at three grid sizes.
     */
    @GameTest(template = "empty", timeoutTicks = 400) public static void allUniformCompactingRecipesPreserveMaterialIdentity(GameTestHelper helper) {
        var level = helper.getLevel(); var manager = level.getRecipeManager(); var player = helper.makeMockPlayer(GameType.CREATIVE);
        for (var source : BuiltInRegistries.ITEM) {
            // Only vanilla-namespace items that have a themed counterpart are tried.
            if (!BuiltInRegistries.ITEM.getKey(source).getNamespace().equals("minecraft") || ThemeHooks.themedItem(source) == source) continue;
            // Filling square grids of side 1, 2 and 3 with one item reaches unpacking, 2x2
            // compacting and 3x3 storage recipes alike.
            for (var size : new int[] {1, 2, 3}) {
                // The container needs a menu, so a throwaway CraftingMenu is built on the mock
                // player's inventory.
                var grid = new TransientCraftingContainer(new CraftingMenu(0, player.getInventory()), size, size);
                for (int slot = 0; slot < size * size; slot++) grid.setItem(slot, new ItemStack(source));
                // Every matching recipe is assembled, not just the first, so no recipe among
                // several matches may turn ordinary input into themed output.
                for (var recipe : manager.getRecipesFor(RecipeType.CRAFTING, grid.asCraftInput(), level).stream().map(RecipeHolder::value).toList()) {
                    var result = recipe.assemble(grid.asCraftInput(), level.registryAccess());
                    helper.assertTrue(!ThemeHooks.isThemed(result), "Ordinary compact/unpack input " + BuiltInRegistries.ITEM.getKey(source) + " must not yield Ecreate output from " + RecipeIdentity.id(recipe));
                }
            }
        }
        for (var source : List.of(Items.IRON_INGOT, Items.GOLD_INGOT, Items.COPPER_INGOT, Items.DIAMOND, Items.EMERALD, Items.RAW_IRON, Items.RAW_GOLD, Items.RAW_COPPER, Items.COAL, Items.LAPIS_LAZULI, Items.REDSTONE, Items.NETHERITE_INGOT)) {
            var themed = ThemeHooks.themedItem(source); var grid = new TransientCraftingContainer(new CraftingMenu(0, player.getInventory()), 3, 3);
            for (int slot = 0; slot < 9; slot++) grid.setItem(slot, new ItemStack(themed));
            // If no recipe packs nine themed items, orElseThrow throws and the test fails.
            var packed = manager.getRecipeFor(RecipeType.CRAFTING, grid.asCraftInput(), level).map(RecipeHolder::value).orElseThrow().assemble(grid.asCraftInput(), level.registryAccess());
            var unpack = new TransientCraftingContainer(new CraftingMenu(0, player.getInventory()), 1, 1); unpack.setItem(0, packed);
            // For example, nine themed iron ingots pack into one stack. Unpacking that single
            // stack must yield some recipe result of exactly nine themed iron ingots.
            helper.assertTrue(manager.getRecipesFor(RecipeType.CRAFTING, unpack.asCraftInput(), level).stream().map(RecipeHolder::value).map(r -> r.assemble(unpack.asCraftInput(), level.registryAccess())).anyMatch(stack -> stack.getItem() == themed && stack.getCount() == 9), "Themed storage must round-trip exactly: " + source);
        }
        helper.succeed();
    }

    /**
     * Declares Exception because every call into the optional mod goes through reflection.
     */
    @GameTest(template = "empty") public static void sophisticatedCompactingUsesNativeAndCorruptedFamiliesSeparately(GameTestHelper helper) throws Exception {
        // Without the mod there is nothing to check, so the test passes immediately.
        if (!ModList.get().isLoaded("sophisticatedcore")) { helper.succeed(); return; }
        // Sophisticated Core is optional, so its helper is reached by reflection
        var recipeHelper = Class.forName("net.p3pp3rf1y.sophisticatedcore.util.RecipeHelper"); recipeHelper.getMethod("setLevel", Level.class).invoke(null, helper.getLevel());
        // setLevel is static, so it is invoked with a null receiver, and it runs before any
        // compacting query.
        for (var source : List.of(Items.IRON_INGOT, Items.GOLD_INGOT, Items.COPPER_INGOT, Items.DIAMOND, Items.EMERALD, Items.IRON_NUGGET, Items.GOLD_NUGGET, Items.COAL, Items.RAW_IRON, Items.RAW_GOLD, Items.RAW_COPPER)) {
            for (var input : List.of(source, ThemeHooks.themedItem(source))) {
                // The returned result object's type is not referenced at compile time, so its
                // getResult method is also looked up reflectively.
                var result = recipeHelper.getMethod("getCompactingResult", ItemStack.class, int.class, int.class).invoke(null, new ItemStack(input), 3, 3);
                var packed = (ItemStack) result.getClass().getMethod("getResult").invoke(result);
                // The output's themed state must equal the input's. A vanilla iron ingot must give
                // an unthemed result, and a themed one a themed result; an empty result fails
                // either way.
                helper.assertTrue(!packed.isEmpty() && ThemeHooks.isThemed(packed) == ThemeHooks.isThemed(new ItemStack(input)), "Sophisticated compacting must keep the input family: " + input);
            }
        }
        helper.succeed();
    }

    /**
     * Checks that each integration folder holds its expected recipes only when its mod is present.
     */
    @GameTest(template = "empty") public static void optionalRecipesLoadOnlyWithTheirMods(GameTestHelper helper) {
        var manager = helper.getLevel().getRecipeManager();
        // Each key is a folder under easycreate:compat/, mapped to the recipe count expected when
        // its mod is loaded; when it is absent the count must be 0.
        var families = Map.of("createsifter", 4, "mekanism", 10, "thermal", 5, "immersiveengineering", 5, "farmersdelight", 16);
        for (var entry : families.entrySet()) {
            // Only the "thermal" folder differs from its mod id, which is thermal_expansion.
            var mod = entry.getKey().equals("thermal") ? "thermal_expansion" : entry.getKey();
            // The trailing slash in the prefix keeps a key from matching a longer folder name that
            // begins with the same text.
            long count = manager.getRecipes().stream().map(holder -> holder.value()).filter(recipe -> RecipeIdentity.id(recipe).toString().startsWith("easycreate:compat/" + entry.getKey() + "/")).count();
            helper.assertTrue(count == (ModList.get().isLoaded(mod) ? entry.getValue() : 0), "Conditional integration recipe count: " + mod + " was " + count);
        }
        // Each sifting recipe must accept the corrupted aggregate and no ingredient may accept
        // plain gravel.
        if (ModList.get().isLoaded("createsifter")) for (var recipe : manager.getRecipes().stream().map(holder -> holder.value()).toList()) if (RecipeIdentity.id(recipe).toString().startsWith("easycreate:compat/createsifter/")) {
            helper.assertTrue(recipe.getIngredients().stream().anyMatch(i -> i.test(new ItemStack(ModBlocks.CORRUPTED_SIFTING_AGGREGATE.get()))), "Sifting must require the new aggregate");
            helper.assertTrue(recipe.getIngredients().stream().noneMatch(i -> i.test(new ItemStack(Items.GRAVEL))), "Sifting must not consume ordinary gravel");
        }
        helper.succeed();
    }

    /**
     * Checks that each crushed ore cooks in a furnace and blast furnace, and washes, into its
     * matching corrupted product.
     */
    @GameTest(template = "empty") public static void crushedOresHaveWorkingCreateAndCookingOutputs(GameTestHelper helper) {
        // products and metals line up by index with ModItems.CRUSHED_ORES. For example, index 0
        // must cook to the corrupted iron ingot and wash through
        // easycreate:washing/crushed_corrupted_iron, so all three lists must keep the same order.
        var manager = helper.getLevel().getRecipeManager(); var products = new Item[] {ModItems.ECREATE_CORRUPTED_IRON_INGOT.get(), ModItems.ECREATE_CORRUPTED_COPPER_INGOT.get(), ModItems.ECREATE_CORRUPTED_GOLD.get(), ModItems.ECREATE_CORRUPTED_DIAMOND.get(), ModItems.ECREATE_CORRUPTED_EMERALD.get()}; var metals = new String[] {"iron", "copper", "gold", "diamond", "emerald"};
        for (int i = 0; i < metals.length; i++) {
            var input = new SimpleContainer(new ItemStack(ModItems.CRUSHED_ORES.get(i).get()));
            // A missing smelting or blasting recipe throws from orElseThrow, and the test fails.
            for (var type : List.of(RecipeType.SMELTING, RecipeType.BLASTING)) helper.assertTrue(manager.getRecipeFor(type, new SingleRecipeInput(input.getItem(0)), helper.getLevel()).map(RecipeHolder::value).orElseThrow().getResultItem(helper.getLevel().registryAccess()).getItem() == products[i], "Crushed ore cooking output");
            // The washing recipe is fetched by its exact id, so renaming the recipe file breaks
            // this lookup.
            var wash = manager.byKey(ResourceLocation.parse("easycreate:washing/crushed_corrupted_" + metals[i])).map(RecipeHolder::value).orElseThrow();
            // Only the first ingredient is checked against the crushed ore.
            helper.assertTrue(wash.getIngredients().get(0).test(input.getItem(0)) && wash.getResultItem(helper.getLevel().registryAccess()).getItem() == products[i], "Create washing output");
        }
        helper.succeed();
    }

    /**
     * Checks that the dimension tab has no duplicates, contains every themed block and item, and
     * files items into the same sections as the vanilla tabs.
     */
    @GameTest(template = "empty") public static void worldTabIncludesAllDimensionContentAndValidSections(GameTestHelper helper) {
        // Rebuilding with operator permissions fills display items before any tab contents are
        // read.
        CreativeModeTabs.tryRebuildTabContents(helper.getLevel().enabledFeatures(), true, helper.getLevel().registryAccess());
        var items = ThemedCreativeTabs.contents();
        // A HashSet smaller than the list means some entry appears twice.
        helper.assertTrue(new HashSet<>(items).size() == items.size() && !items.contains(Items.AIR), "No duplicate or empty creative entries");
        // Themed blocks without an item form cannot appear in a tab and are skipped.
        for (var entry : ThemedBlocks.ENTRIES) if (entry.item() != null) helper.assertTrue(items.contains(ThemeHooks.themedBlock(entry.source()).asItem()), "Missing world block " + entry.path());
        for (var entry : ThemedItems.ENTRIES) helper.assertTrue(items.contains(entry.item().get()), "Missing world item " + entry.path());
        for (var item : items) helper.assertTrue(ThemedCreativeTabs.SECTIONS.contains(ThemedCreativeTabs.section(item)), "Valid creative section: " + item);
        // categorized collects, across all sections mapped to a vanilla tab, the vanilla
        // equivalent of every displayed item. Later checks use it to limit themselves to items
        // that vanilla files somewhere.
        Set<Item> categorized = new HashSet<>(); for (var category : ThemedCreativeTabs.SECTION_TABS) if (category.vanillaTab() != null) BuiltInRegistries.CREATIVE_MODE_TAB.get(category.vanillaTab()).getDisplayItems().forEach(stack -> categorized.add(ThemeHooks.vanillaItem(stack.getItem())));
        for (var category : ThemedCreativeTabs.SECTION_TABS) if (category.vanillaTab() != null) {
            Set<Item> nativeItems = new HashSet<>(); BuiltInRegistries.CREATIVE_MODE_TAB.get(category.vanillaTab()).getDisplayItems().forEach(stack -> nativeItems.add(ThemeHooks.vanillaItem(stack.getItem())));
            // For each mapped section, an item matches exactly when its vanilla counterpart is
            // shown in that vanilla tab. For example, a themed item whose vanilla form appears
            // only in the food tab must match food_and_drinks and no other mapped section.
            for (var item : items) if (categorized.contains(ThemeHooks.vanillaItem(item))) helper.assertTrue(ThemedCreativeTabs.matchesSection(category.id(), item) == nativeItems.contains(ThemeHooks.vanillaItem(item)), "Native category membership: " + category.id() + "/" + item);
        }
        // Spot checks naming single items, so a section mapping that fails is easy to identify.
        helper.assertTrue(ThemedCreativeTabs.matchesSection("food_and_drinks", ThemedItems.get("apple")), "Apples belong in Food & Drinks");
        helper.assertTrue(ThemedCreativeTabs.matchesSection("combat", ThemedItems.get("diamond_sword")), "Swords belong in Combat");
        helper.assertTrue(ThemedCreativeTabs.matchesSection("tools_and_utilities", ThemedItems.get("diamond_pickaxe")), "Pickaxes belong in Tools & Utilities");
        helper.assertTrue(ThemedCreativeTabs.matchesSection("ingredients", ModItems.CRUSHED_CORRUPTED_IRON.get()), "Custom crushed ores belong in Ingredients");
        helper.assertTrue(ThemedCreativeTabs.WORLDS.get().hasSearchBar(), "Dimension tab must have a native search bar");
        // The aggregate block and every crushed ore must also appear in the dimension tab.
        helper.assertTrue(items.contains(ModBlocks.CORRUPTED_SIFTING_AGGREGATE.get().asItem()) && items.containsAll(ModItems.CRUSHED_ORES.stream().map(i -> i.get()).toList()), "New processing content belongs in Worlds");
        helper.succeed();
    }
}
