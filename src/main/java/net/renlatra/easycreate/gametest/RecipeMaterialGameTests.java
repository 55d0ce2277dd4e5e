/*
 * Audits the Easycreate recipe set at game-test time so that themed recipes accept only themed
 * materials, and so that vanilla and themed crafting stay apart. Each test reads the live recipe
 * manager of the test level and builds its inputs from real recipe ingredients or registry items.
 * Tests that need a grid build a 3x3 TransientCraftingContainer backed by a mock creative player's
 * inventory, then check the matches or assemble results. ThemeHooks maps items between vanilla and
 * themed forms, and equipment() splits equipment from other materials. The broad audits end with
 * minimum-count assertions, so they fail if they cover too little.
 */
package net.renlatra.easycreate.gametest;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BrushItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.FoodOnAStickItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.SaddleItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SpyglassItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.RecipeIdentity;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedItems;

/**
 * Registered under the easycreate namespace; because template prefixing is turned off, every test
 * names the plain "empty" structure template rather than one prefixed with the class name.
 */
@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public final class RecipeMaterialGameTests {
    /**
     * Recipe paths left out of both themed-material audits;
     * starterAndRealmEntryRecipesRemainReachable checks them instead, by crafting each from its
     * first listed alternatives.
     */
    private static final Set<String> STARTERS = Set.of("ecreate_shard", "ecreate_rod", "ecreate_seeds",
            "ecreate_codex", "ecreate_portal_frame", "realm_igniter");
    /**
     * Recipe paths skipped by the ingredient audit but treated like themed/conversion recipes by
     * the conversion test, which checks their three-slot cost.
     */
    private static final Set<String> MATERIAL_CONVERSIONS = Set.of("ecreate_corrupted_copper_ingot",
            "ecreate_quarts");

    // Classifies an item as equipment by the kind of its vanilla counterpart
    private static boolean equipment(Item item) {
        // Resolves the vanilla counterpart first, so a themed result and a vanilla registry item
        // are judged by the same class tests; only the totem is matched by identity rather than by
        // class.
        Item source = ThemeHooks.vanillaItem(item);
        return source instanceof TieredItem || source instanceof ArmorItem
                || source instanceof AnimalArmorItem
                || source instanceof ProjectileWeaponItem
                || source instanceof TridentItem
                || source instanceof ShieldItem || source instanceof ElytraItem
                || source instanceof FishingRodItem
                || source instanceof ShearsItem || source instanceof BrushItem
                || source instanceof FlintAndSteelItem
                || source instanceof FoodOnAStickItem
                || source instanceof SpyglassItem || source instanceof SaddleItem
                || source == Items.TOTEM_OF_UNDYING;
    }

    /**
     * Scans every loaded recipe of every type, not just crafting, and asserts that each ingredient
     * alternative of a non-exempt easycreate recipe is already its own themed form.
     */
    @GameTest(template = "empty")
    public static void allLoadedEcreateIngredientsRequireThemedResources(GameTestHelper helper) {
        // Counts individual ingredient alternatives, not recipes, so a recipe with several
        // multi-choice ingredients adds more than one.
        int checked = 0;
        for (Recipe<?> recipe : helper.getLevel().getRecipeManager().getRecipes().stream()
                .map(holder -> holder.value()).toList()) {
            ResourceLocation id = RecipeIdentity.id(recipe);
            // Recipes from other namespaces, starters and material conversions are exempt here.
            if (!id.getNamespace().equals("easycreate") || STARTERS.contains(id.getPath())
                    || MATERIAL_CONVERSIONS.contains(id.getPath())) {
                continue;
            }
            // Conversion recipes take a vanilla item by design, so the only check on them is that
            // they do not produce equipment; their ingredients are never audited.
            if (id.getPath().startsWith("themed/conversion/")) {
                helper.assertTrue(!equipment(recipe.getResultItem(helper.getLevel().registryAccess()).getItem()),
                        "Equipment conversion shortcut must be removed: " + id);
                continue;
            }
            for (Ingredient ingredient : recipe.getIngredients()) {
                for (ItemStack input : ingredient.getItems()) {
                    Item item = input.getItem();
                    // Passes only when ThemeHooks.themedItem maps the item to itself, so an
                    // alternative that maps to a different themed item is flagged as a vanilla
                    // substitute.
                    helper.assertTrue(ThemeHooks.themedItem(item) == item,
                            "Ecreate recipe accepts a vanilla substitute: " + id + " / "
                                    + BuiltInRegistries.ITEM.getKey(item));
                    checked++;
                }
            }
        }
        // A lower bound on coverage: if the recipes fail to load or the filters skip too much,
        // fewer than 2001 alternatives are checked and the test fails instead of passing empty.
        helper.assertTrue(checked > 2000,
                "Audit must cover the complete crafting and processing collection");
        helper.succeed();
    }

    /**
     * Covers every shaped easycreate crafting recipe: it first proves that the recipe crafts from
     * its first alternatives, then swaps one slot at a time to its vanilla counterpart and expects
     * a mismatch; the 400-tick timeout allows for this large loop.
     */
    @GameTest(template = "empty", timeoutTicks = 400)
    public static void everyThemedShapedRecipeRejectsVanillaSubstitutions(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        Player player = helper.makeMockPlayer(GameType.CREATIVE);
        int checked = 0;
        for (CraftingRecipe candidate : level.getRecipeManager().getAllRecipesFor(RecipeType.CRAFTING).stream()
                .map(RecipeHolder::value).toList()) {
            // Material conversions are not excluded here, unlike in the ingredient audit; only
            // non-shaped, foreign and starter recipes are skipped.
            if (!(candidate instanceof ShapedRecipe recipe)
                    || !(RecipeIdentity.id(recipe).getNamespace().equals("easycreate")
                    && !STARTERS.contains(RecipeIdentity.id(recipe).getPath()))) {
                continue;
            }
            // A fresh grid for each recipe keeps leftover items from an earlier pattern out of
            // this one.
            TransientCraftingContainer grid = new TransientCraftingContainer(new CraftingMenu(0,
                    player.getInventory()), 3, 3);
            // Lays the pattern in the top-left of the 3x3 grid: ingredient index y*width+x maps to
            // slot y*3+x, so in a 2-wide pattern the cell at x=1, y=1 is ingredient 3 and goes in
            // slot 4.
            for (int y = 0; y < recipe.getHeight(); y++) {
                for (int x = 0; x < recipe.getWidth(); x++) {
                    ItemStack[] alternatives = recipe.getIngredients()
                            .get(y * recipe.getWidth() + x).getItems();
                    // An empty ingredient is a blank pattern cell, so its slot stays empty.
                    if (alternatives.length > 0) {
                        grid.setItem(y * 3 + x, alternatives[0].copy());
                    }
                }
            }
            // This baseline match must hold first, or a later rejection would prove nothing about
            // the substitution.
            helper.assertTrue(recipe.matches(grid.asCraftInput(), level),
                    "Correct Ecreate materials must craft: " + RecipeIdentity.id(recipe));
            for (int slot = 0; slot < grid.getContainerSize(); slot++) {
                ItemStack original = grid.getItem(slot);
                Item vanilla = ThemeHooks.vanillaItem(original.getItem());
                // Skips empty slots and items whose vanilla counterpart is the item itself, since
                // there is nothing to substitute there.
                if (original.isEmpty() || vanilla == original.getItem()) {
                    continue;
                }
                grid.setItem(slot, new ItemStack(vanilla));
                helper.assertTrue(!recipe.matches(grid.asCraftInput(), level),
                        "One ordinary substitute must be rejected: " + RecipeIdentity.id(recipe) + " / "
                                + vanilla);
                // Restoring the slot keeps each check to exactly one changed slot; without it, the
                // substitutions would pile up across iterations.
                grid.setItem(slot, original);
                checked++;
            }
        }
        helper.assertTrue(checked > 2000, "Audit must exercise shaped crafting across the full palette");
        helper.succeed();
    }

    /**
     * For each diamond armor piece, fills the themed recipe's shape with vanilla diamonds and then
     * with corrupted diamonds, and requires every crafting recipe that matches to yield that
     * family's piece.
     */
    @GameTest(template = "empty")
    public static void diamondArmorKeepsVanillaAndEcreateCraftingSeparate(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        Player player = helper.makeMockPlayer(GameType.CREATIVE);
        for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
            ResourceLocation id = ResourceLocation.parse("easycreate:themed/diamond_" + piece);
            // The themed recipe is used only for its shape; orElseThrow fails the test if the
            // recipe ID is missing or not shaped.
            ShapedRecipe recipe = (ShapedRecipe) level.getRecipeManager().byKey(id).map(RecipeHolder::value).orElseThrow();
            for (boolean themed : List.of(false, true)) {
                TransientCraftingContainer grid =
                        new TransientCraftingContainer(new CraftingMenu(0, player.getInventory()), 3, 3);
                for (int y = 0; y < recipe.getHeight(); y++) {
                    for (int x = 0; x < recipe.getWidth(); x++) {
                        if (recipe.getIngredients().get(y * recipe.getWidth() + x).isEmpty()) {
                            continue;
                        }
                        grid.setItem(y * 3 + x, new ItemStack(themed
                                ? ModItems.ECREATE_CORRUPTED_DIAMOND.get() : Items.DIAMOND));
                    }
                }
                // getRecipesFor returns every matching recipe, so a recipe from the other family
                // that also accepted these diamonds would show up and fail the loop below.
                List<CraftingRecipe> matches = level.getRecipeManager()
                        .getRecipesFor(RecipeType.CRAFTING, grid.asCraftInput(), level)
                        .stream().map(RecipeHolder::value).toList();
                helper.assertTrue(!matches.isEmpty(),
                        "Diamond armor must remain craftable in each family");
                Item expected = themed ? ThemedItems.get("diamond_" + piece)
                        : BuiltInRegistries.ITEM.get(ResourceLocation.parse("minecraft:diamond_" + piece));
                for (CraftingRecipe match : matches) {
                    helper.assertTrue(match.assemble(grid.asCraftInput(), level.registryAccess()).getItem() == expected,
                            "Diamonds must craft only the matching family's armor: "
                                    + RecipeIdentity.id(match));
                }
            }
        }
        helper.succeed();
    }

    /**
     * A smithing transform whose inputs are template, base and addition, in that slot order: a
     * vanilla netherite chestplate must be refused, while a themed one carrying a custom name and
     * Unbreaking III must be accepted and its data carried over.
     */
    @GameTest(template = "empty")
    public static void kingSmithingRequiresThemedBaseAndPreservesData(GameTestHelper helper) {
        SmithingTransformRecipe recipe = (SmithingTransformRecipe) helper.getLevel().getRecipeManager()
                .byKey(ResourceLocation.parse("easycreate:ecreate_chestplate"))
                .map(RecipeHolder::value).orElseThrow();
        SimpleContainer inputs = new SimpleContainer(
                new ItemStack(ModItems.ATM_ALLOY_SMITHING_TEMPLATE.get()),
                new ItemStack(Items.NETHERITE_CHESTPLATE),
                new ItemStack(ModItems.ROYAL_SEAL.get()));
        helper.assertTrue(!recipe.matches(new SmithingRecipeInput(inputs.getItem(0), inputs.getItem(1),
                        inputs.getItem(2)), helper.getLevel()),
                "Ordinary Netherite armor must not skip Ecreate progression");
        ItemStack base = new ItemStack(ThemedItems.get("netherite_chestplate"));
        // The name and enchantment give the base a non-empty component patch, so the preservation
        // check at the end has something to compare.
        base.set(DataComponents.CUSTOM_NAME, Component.literal("Realm relic"));
        base.enchant(helper.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.UNBREAKING), 3);
        inputs.setItem(1, base);
        helper.assertTrue(recipe.matches(new SmithingRecipeInput(inputs.getItem(0), inputs.getItem(1),
                        inputs.getItem(2)), helper.getLevel()),
                "Ecreate Netherite armor must upgrade with the seal");
        // Reads slot 1 back from the container, so the assembled input holds the enchanted themed
        // base set just above.
        ItemStack result = recipe.assemble(new SmithingRecipeInput(inputs.getItem(0), inputs.getItem(1),
                inputs.getItem(2)), helper.getLevel().registryAccess());
        // Whole-patch equality means that any component added, dropped or changed during the
        // upgrade fails the assertion.
        helper.assertTrue(result.getItem() == ModItems.ECREATE_CHESTPLATE.get()
                        && Objects.equals(base.getComponentsPatch(), result.getComponentsPatch()),
                "King upgrades must preserve the Ecreate base data");
        helper.succeed();
    }

    /**
     * Reuses one grid with the armor in slot 0 and the dye in slot 1, checking the mixed pair, the
     * themed pair and the vanilla pair in turn.
     */
    @GameTest(template = "empty")
    public static void specialDyeRecipesRejectMixedFamilies(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        TransientCraftingContainer grid = new TransientCraftingContainer(new CraftingMenu(0,
                helper.makeMockPlayer(GameType.CREATIVE).getInventory()), 3, 3);
        grid.setItem(0, new ItemStack(ThemedItems.get("leather_chestplate")));
        grid.setItem(1, new ItemStack(Items.RED_DYE));
        // A mixed pair must match no crafting recipe at all, so the vanilla dye recipe must refuse
        // the themed armor too.
        helper.assertTrue(level.getRecipeManager().getRecipeFor(RecipeType.CRAFTING,
                        grid.asCraftInput(), level).map(RecipeHolder::value).isEmpty(),
                "Vanilla dye must not substitute in Ecreate armor dyeing");
        // Only the dye changes here; the themed chestplate stays in slot 0.
        grid.setItem(1, new ItemStack(ThemedItems.get("red_dye")));
        ItemStack dyed = level.getRecipeManager()
                .getRecipeFor(RecipeType.CRAFTING, grid.asCraftInput(), level).map(RecipeHolder::value)
                .orElseThrow().assemble(grid.asCraftInput(), level.registryAccess());
        helper.assertTrue(dyed.getItem() == ThemedItems.get("leather_chestplate")
                        && dyed.has(DataComponents.DYED_COLOR),
                "Themed dyeing must retain the custom color");
        // Both slots are replaced so the last case is purely vanilla.
        grid.setItem(0, new ItemStack(Items.LEATHER_CHESTPLATE));
        grid.setItem(1, new ItemStack(Items.RED_DYE));
        ItemStack vanilla = level.getRecipeManager()
                .getRecipeFor(RecipeType.CRAFTING, grid.asCraftInput(), level).map(RecipeHolder::value)
                .orElseThrow().assemble(grid.asCraftInput(), level.registryAccess());
        helper.assertTrue(vanilla.getItem() == Items.LEATHER_CHESTPLATE,
                "Ordinary armor dyeing must remain ordinary");
        helper.succeed();
    }

    /**
     * Crafts each entry recipe, including the _from_realm variants and ecreate_quarts, from the
     * first alternative of every ingredient, and requires a match with a non-empty result.
     */
    @GameTest(template = "empty")
    public static void starterAndRealmEntryRecipesRemainReachable(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        for (String path : List.of("ecreate_shard", "ecreate_quarts", "ecreate_rod", "ecreate_seeds",
                "ecreate_codex", "ecreate_portal_frame", "realm_igniter", "ecreate_codex_from_realm",
                "ecreate_portal_frame_from_realm", "realm_igniter_from_realm")) {
            // The cast fails the test if any entry is not a crafting recipe, and orElseThrow fails
            // it if the ID is missing.
            CraftingRecipe recipe = (CraftingRecipe) level.getRecipeManager()
                    .byKey(ResourceLocation.fromNamespaceAndPath("easycreate", path))
                    .map(RecipeHolder::value).orElseThrow();
            TransientCraftingContainer grid = new TransientCraftingContainer(new CraftingMenu(0,
                    helper.makeMockPlayer(GameType.CREATIVE).getInventory()), 3, 3);
            for (int i = 0; i < recipe.getIngredients().size(); i++) {
                ItemStack[] choices = recipe.getIngredients().get(i).getItems();
                if (choices.length == 0) continue;
                // Shaped ingredients use the same row mapping as above, so with width 2, i=3 lands
                // in slot 4; other recipes fill slots in ingredient order, which assumes at most
                // nine ingredients.
                int slot = recipe instanceof ShapedRecipe shaped
                        ? (i / shaped.getWidth()) * 3 + (i % shaped.getWidth()) : i;
                grid.setItem(slot, choices[0].copy());
            }
            helper.assertTrue(recipe.matches(grid.asCraftInput(), level)
                            && !recipe.assemble(grid.asCraftInput(), level.registryAccess()).isEmpty(),
                    "Entry route must remain usable: " + path);
        }
        helper.succeed();
    }

    /**
     * Slot 0 holds the item to convert, slot 1 Corruption Dust and slot 2 Stabilized Essence; the
     * costs stay in place across every iteration, and each removal below is undone before the next
     * recipe.
     */
    @GameTest(template = "empty", timeoutTicks = 400)
    public static void nonEquipmentConversionsWorkButEquipmentCannotConvert(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        RecipeManager manager = level.getRecipeManager();
        TransientCraftingContainer grid = new TransientCraftingContainer(new CraftingMenu(0,
                helper.makeMockPlayer(GameType.CREATIVE).getInventory()), 3, 3);
        grid.setItem(1, new ItemStack(ModItems.CORRUPTION_DUST.get()));
        grid.setItem(2, new ItemStack(ModItems.STABILIZED_ESSENCE.get()));
        int conversions = 0;
        int blocked = 0;
        for (CraftingRecipe recipe : manager.getAllRecipesFor(RecipeType.CRAFTING).stream()
                .map(RecipeHolder::value).toList()) {
            // Takes themed/conversion recipes plus the two named material conversions.
            if (!(RecipeIdentity.id(recipe).toString()
                    .startsWith("easycreate:themed/conversion/")
                    || RecipeIdentity.id(recipe).getNamespace().equals("easycreate")
                    && MATERIAL_CONVERSIONS.contains(RecipeIdentity.id(recipe).getPath()))) {
                continue;
            }
            // The first alternative of ingredient 0 is taken as the vanilla item being converted;
            // the other two ingredients are expected to match the dust and essence already in the
            // grid.
            ItemStack vanilla = recipe.getIngredients().get(0).getItems()[0];
            grid.setItem(0, vanilla.copy());
            helper.assertTrue(recipe.getIngredients().size() == 3
                            && recipe.matches(grid.asCraftInput(), level),
                    "Non-equipment conversion must work with its costs: "
                            + RecipeIdentity.id(recipe));
            ItemStack result = recipe.assemble(grid.asCraftInput(), level.registryAccess());
            // The result must be the themed form of that same input and must not be equipment,
            // which ties each conversion to its own family.
            helper.assertTrue(!equipment(result.getItem())
                            && result.getItem() == ThemeHooks.themedItem(vanilla.getItem()),
                    "Conversion must preserve the matching non-equipment family: "
                            + RecipeIdentity.id(recipe));
            // Each cost is removed in turn and then restored, so each assertion tests exactly one
            // missing ingredient.
            grid.setItem(2, ItemStack.EMPTY);
            helper.assertTrue(!recipe.matches(grid.asCraftInput(), level),
                    "Conversion must require Stabilized Essence: "
                            + RecipeIdentity.id(recipe));
            grid.setItem(2, new ItemStack(ModItems.STABILIZED_ESSENCE.get()));
            grid.setItem(1, ItemStack.EMPTY);
            helper.assertTrue(!recipe.matches(grid.asCraftInput(), level),
                    "Conversion must require Corruption Dust: "
                            + RecipeIdentity.id(recipe));
            grid.setItem(1, new ItemStack(ModItems.CORRUPTION_DUST.get()));
            conversions++;
        }
        // Every minecraft equipment item that has a distinct themed form is placed with the dust
        // and essence, which are still in slots 1 and 2, and must match no crafting recipe.
        for (Item source : BuiltInRegistries.ITEM) {
            if (!BuiltInRegistries.ITEM.getKey(source).getNamespace().equals("minecraft")
                    || !equipment(source) || ThemeHooks.themedItem(source) == source) {
                continue;
            }
            grid.setItem(0, new ItemStack(source));
            helper.assertTrue(manager.getRecipeFor(RecipeType.CRAFTING, grid.asCraftInput(), level)
                            .map(RecipeHolder::value).isEmpty(),
                    "Ordinary equipment must not convert with dust and essence: " + source);
            blocked++;
        }
        // Both counts must clear their floors, so an empty recipe set or a filter that skips too
        // much cannot pass either half of the policy.
        helper.assertTrue(conversions > 1100 && blocked > 70,
                "Both sides of the equipment conversion policy must be covered");
        helper.succeed();
    }
}
