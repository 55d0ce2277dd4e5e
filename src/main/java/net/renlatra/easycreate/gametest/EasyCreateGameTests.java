/*
 * Runs the mod's in-game tests for the armor set bonus, recipes, block drops, tool tiers and
 * archaeology loot. Armor tests get a fresh creative mock player in full Ecreate armor from king
 * and run one inventory tick through tickArmor; they then check the player's active effects.
 * Recipe tests put stacks into a 3x3 grid through craft and take the result of the first matching
 * crafting recipe. Some tests change shared config entries and put the old value back in a finally
 * block. A failing assertTrue throws and fails the test; otherwise each test ends with
 * helper.succeed().
 */
package net.renlatra.easycreate.gametest;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.block.custom.EcreateCropBlock;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.loot.AddSusSandItemModifier;
import net.renlatra.easycreate.theme.ThemeHooks;

/**
 * The "easycreate" holder registers these tests under the mod's namespace. With template prefixing
 * off, template = "empty" names the structure directly and is not prefixed with the class name.
 */
@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public class EasyCreateGameTests {

    // Shared effect expectations
    private static final List<Holder<MobEffect>> GOD_EFFECTS = List.of(
            MobEffects.REGENERATION,
            MobEffects.DAMAGE_RESISTANCE,
            MobEffects.DAMAGE_BOOST,
            MobEffects.MOVEMENT_SPEED,
            MobEffects.DIG_SPEED,
            MobEffects.FIRE_RESISTANCE,
            MobEffects.WATER_BREATHING,
            MobEffects.NIGHT_VISION
    );

    @GameTest(template = "empty")
    public static void fullSetGrantsAllGodEffects(GameTestHelper helper) {
        Player player = king(helper);
        // One inventory tick is all the set bonus gets before the checks, so every listed effect
        // must be applied within that first tick.
        tickArmor(player);

        for (Holder<MobEffect> effect : GOD_EFFECTS) {
            helper.assertTrue(player.hasEffect(effect),
                    "God armor must grant " + effect.value().getDescriptionId());
        }

        // getEffect would return null for a missing effect, but the loop above has already
        // asserted that Resistance and Strength are present.
        helper.assertTrue(player.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier()
                        == EasyCreateConfig.value(EasyCreateConfig.RESISTANCE_AMPLIFIER),
                "Resistance must use the configured strength");
        helper.assertTrue(player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier()
                        == EasyCreateConfig.value(EasyCreateConfig.STRENGTH_AMPLIFIER),
                "Strength must use the configured strength");

        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void strongerAndInfinitePotionsArePreserved(GameTestHelper helper) {
        Player player = king(helper);
        // An infinite effect whose amplifier equals the
        // configured one, so only the duration distinguishes it from the armor's own effect.
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, MobEffectInstance.INFINITE_DURATION,
                EasyCreateConfig.value(EasyCreateConfig.RESISTANCE_AMPLIFIER)));
        // This Speed effect is one amplifier level above the configured one and has a finite
        // duration. Only the inventory is ticked, not the player's effects, so the duration stays
        // at exactly 1000 only if the armor left this effect alone.
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1000,
                EasyCreateConfig.value(EasyCreateConfig.SPEED_AMPLIFIER) + 1));

        tickArmor(player);

        helper.assertTrue(player.getEffect(MobEffects.DAMAGE_RESISTANCE).isInfiniteDuration(),
                "God armor must not replace an equal infinite potion");
        helper.assertTrue(player.getEffect(MobEffects.MOVEMENT_SPEED).getDuration() == 1000,
                "God armor must preserve a stronger speed potion");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void nightVisionAvoidsFadeFlashing(GameTestHelper helper) {
        Player player = king(helper);
        // A 200-tick Night Vision is below the 300-tick threshold asserted after the tick. The
        // check passes only if the armor replaced it with a longer effect.
        player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 200));
        tickArmor(player);

        helper.assertTrue(player.getEffect(MobEffects.NIGHT_VISION).getDuration() > 300,
                "Worn armor must refresh Night Vision before vanilla's fade window");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void effectsExpireWhenSetIsRemoved(GameTestHelper helper) {
        Player player = king(helper);
        // The first tick applies the full bonus while all four pieces are still worn; removing the
        // helmet afterwards breaks the set.
        tickArmor(player);
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);

        for (int tick = 0; tick < 321; tick++) {
            // The loop sets tickCount itself, so any armor logic that reads it sees time moving
            // forward across the 321 iterations.
            player.tickCount = tick;
            tickArmor(player);

            // The active effects are copied because removeEffect changes the live collection while
            // the loop is still walking it. tick returns false once an effect runs out, and that
            // effect is then removed by hand, in place of the player's own effect ticking.
            for (MobEffectInstance effect : List.copyOf(player.getActiveEffects())) {
                if (!effect.tick(player, () -> {
                })) player.removeEffect(effect.getEffect());
            }

            // Tick 60 is three seconds at 20 ticks per second. Every bonus except Night Vision
            // must therefore have been applied with at most about 60 ticks left. Night Vision is
            // skipped here because it is refreshed above 300 ticks.
            if (tick == 60) {
                for (Holder<MobEffect> effect : GOD_EFFECTS) {
                    if (effect != MobEffects.NIGHT_VISION) {
                        helper.assertTrue(!player.hasEffect(effect),
                                "Combat and utility bonuses must expire within three seconds of removing a piece");
                    }
                }
            }
        }

        // After 321 ticks no effect may remain. Together with the Night Vision test, this bounds
        // the refreshed duration to between 301 and about 320 ticks.
        helper.assertTrue(player.getActiveEffects().isEmpty(),
                "Night Vision must also expire after removing a piece");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void setBonusCanBeDisabled(GameTestHelper helper) {
        // The original value is saved so the finally block can restore it even when an assertion
        // throws, so later tests see the same config.
        boolean original = EasyCreateConfig.value(EasyCreateConfig.ENABLE_SET_BONUS);
        try {
            EasyCreateConfig.ENABLE_SET_BONUS.set(false);
            Player player = king(helper);
            tickArmor(player);

            helper.assertTrue(player.getActiveEffects().isEmpty(),
                    "The server's master switch must disable every god effect");
        } finally {
            EasyCreateConfig.ENABLE_SET_BONUS.set(original);
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void individualEffectsCanBeDisabled(GameTestHelper helper) {
        boolean original = EasyCreateConfig.value(EasyCreateConfig.ENABLE_SPEED);
        try {
            EasyCreateConfig.ENABLE_SPEED.set(false);
            Player player = king(helper);
            tickArmor(player);

            // Regeneration is checked alongside Speed so that turning off one switch cannot pass
            // by turning off the whole bonus.
            helper.assertTrue(!player.hasEffect(MobEffects.MOVEMENT_SPEED)
                            && player.hasEffect(MobEffects.REGENERATION),
                    "The speed switch must preserve the other set bonuses");
        } finally {
            EasyCreateConfig.ENABLE_SPEED.set(original);
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void divineRecipesRequireEndgameMaterials(GameTestHelper helper) {
        Player player = helper.makeMockPlayer(GameType.CREATIVE);
        // Slots fill row by row. The rows are star, magma cream, star; rod, void core, rod;
        // netherite block, crystal block, netherite block. If no recipe matches, craft throws and
        // the test fails instead of asserting.
        ItemStack part = craft(helper, player, List.of(
                new ItemStack(ModItems.CREATE_NETHER_STAR.get()), themed(Items.MAGMA_CREAM),
                new ItemStack(ModItems.CREATE_NETHER_STAR.get()), new ItemStack(ModItems.ECREATE_ROD.get()),
                new ItemStack(ModItems.VOID_CORE.get()), new ItemStack(ModItems.ECREATE_ROD.get()),
                themed(Items.NETHERITE_BLOCK), new ItemStack(ModBlocks.ECREATE_CRYSTAL_BLOCK.get()),
                themed(Items.NETHERITE_BLOCK)));
        helper.assertTrue(part.is(ModItems.EMBER_GOD_PART.get()) && part.getCount() == 1,
                "The expensive Pyreheart recipe must craft exactly one part");

        ItemStack seal = craft(helper, player, List.of(
                new ItemStack(ModItems.GOD_MAIN_PART.get()), new ItemStack(ModItems.CREATE_NETHER_STAR.get()),
                new ItemStack(ModItems.CREATE_NETHER_STAR.get()), themed(Items.NETHERITE_BLOCK),
                themed(Items.NETHERITE_BLOCK), new ItemStack(ModBlocks.ECREATE_CRYSTAL_BLOCK.get()),
                new ItemStack(ModBlocks.ECREATE_CORRUPTED_ALLOY_BLOCK.get()),
                new ItemStack(ModItems.ECREATE_CORRUPTED_GEAR.get()), new ItemStack(ModItems.HEART_OF_ECREATE.get())));
        helper.assertTrue(seal.is(ModItems.ROYAL_SEAL.get()) && seal.getCount() == 1,
                "One Final God Part must produce only one Royal Seal");
        // Looking up the id must find nothing, so the old recipe id is no longer registered at
        // all.
        helper.assertTrue(helper.getLevel().getRecipeManager()
                        .byKey(ResourceLocation.fromNamespaceAndPath("easycreate", "create_nether_star"))
                        .map(RecipeHolder::value).isEmpty(),
                "The old easy star crafting recipe must be removed");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void weakerRegenerationIsUpgraded(GameTestHelper helper) {
        Player player = king(helper);
        // Amplifier 0 is the weakest level, so this potion is below the configured Regeneration
        // strength, assuming that strength is above 0.
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 0));
        tickArmor(player);

        helper.assertTrue(player.getEffect(MobEffects.REGENERATION).getAmplifier()
                        == EasyCreateConfig.value(EasyCreateConfig.REGENERATION_AMPLIFIER),
                "King armor must upgrade a weaker regeneration potion");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void strongerRegenerationIsPreserved(GameTestHelper helper) {
        Player player = king(helper);
        // With a configured amplifier of 2, for example, the potion has amplifier 3, and it must
        // still be 3 after the tick.
        int stronger = EasyCreateConfig.value(EasyCreateConfig.REGENERATION_AMPLIFIER) + 1;
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, stronger));
        tickArmor(player);

        helper.assertTrue(player.getEffect(MobEffects.REGENERATION).getAmplifier() == stronger,
                "Armor must preserve stronger potion effects");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void incompleteArmorDoesNotGrantBonus(GameTestHelper helper) {
        Player player = king(helper);
        // Three Ecreate pieces plus a netherite helmet make a mixed set, which must give none of
        // the effects.
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.NETHERITE_HELMET));
        tickArmor(player);

        helper.assertTrue(GOD_EFFECTS.stream().noneMatch(player::hasEffect),
                "Mixed armor must not grant any god set bonus");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void carriedArmorDoesNotGrantBonus(GameTestHelper helper) {
        Player player = king(helper);
        player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        // tickArmor ticks the whole inventory, so the chestplate in hotbar slot 0 still gets its
        // inventory tick. The bonus must therefore depend on the worn slots, not on where the item
        // sits.
        player.getInventory().setItem(0, new ItemStack(ModItems.ECREATE_CHESTPLATE.get()));
        tickArmor(player);

        helper.assertTrue(GOD_EFFECTS.stream().noneMatch(player::hasEffect),
                "Carrying the chestplate must not grant any god effect");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void equipmentUsesConfiguredAttributes(GameTestHelper helper) {
        ItemAttributeModifiers sword = new ItemStack(ModItems.ECREATE_SWORD.get()).getAttributeModifiers();
        // The player's base attack damage of 1.0 is added to the sword's modifiers. A configured
        // total of 20, for example, needs modifiers summing to 19. The doubles are compared with
        // ==, so they must match exactly.
        double damage = sword.modifiers().stream()
                .filter(entry -> entry.attribute().equals(Attributes.ATTACK_DAMAGE))
                .mapToDouble(entry -> entry.modifier().amount()).sum() + 1.0D;
        helper.assertTrue(damage == EasyCreateConfig.value(EasyCreateConfig.SWORD_DAMAGE),
                "King sword must use configured total attack damage");

        ItemAttributeModifiers chest = new ItemStack(ModItems.ECREATE_CHESTPLATE.get()).getAttributeModifiers();
        // Toughness has no base value added, so the chestplate's modifiers alone must equal the
        // configured value.
        double toughness = chest.modifiers().stream()
                .filter(entry -> entry.attribute().equals(Attributes.ARMOR_TOUGHNESS))
                .mapToDouble(entry -> entry.modifier().amount()).sum();
        helper.assertTrue(toughness == EasyCreateConfig.value(EasyCreateConfig.ARMOR_TOUGHNESS),
                "King armor must use configured toughness");
        helper.succeed();
    }


    @GameTest(template = "empty")
    public static void deathOreDropsAllComponents(GameTestHelper helper) {
        // The drops are computed with no entity and no block entity, using an unenchanted
        // netherite pickaxe. absolutePos turns the test-relative position into a world position.
        List<ItemStack> drops = Block.getDrops(ModBlocks.DEATH_ORE.get().defaultBlockState(), helper.getLevel(),
                helper.absolutePos(new BlockPos(1, 1, 1)), null, null, new ItemStack(Items.NETHERITE_PICKAXE));
        for (Item item : List.of(ModItems.EYE_OF_DEATH.get(), ModItems.TEAR_OF_DEATH.get(), ModItems.TIME_OF_DEATH.get())) {
            helper.assertTrue(drops.stream().anyMatch(stack -> stack.is(item) && stack.getCount() == 1),
                    "Death Ore must drop each death component");
        }
        // The size check, together with the per-item checks, means exactly one stack of each of
        // the three items and nothing else.
        helper.assertTrue(drops.size() == 3, "Unenchanted Death Ore must produce three component stacks");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void silkTouchPreservesDeathOre(GameTestHelper helper) {
        ItemStack tool = new ItemStack(Items.NETHERITE_PICKAXE);
        // Silk Touch at level 1 is looked up from the level's enchantment registry and put on the
        // tool.
        tool.enchant(helper.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.SILK_TOUCH), 1);
        List<ItemStack> drops = Block.getDrops(ModBlocks.DEATH_ORE.get().defaultBlockState(), helper.getLevel(),
                helper.absolutePos(new BlockPos(1, 1, 1)), null, null, tool);
        // Silk Touch must give a single stack of the ore's own item instead of the three
        // components.
        helper.assertTrue(drops.size() == 1 && drops.get(0).is(ModBlocks.DEATH_ORE.get().asItem()),
                "Silk Touch must drop only the ore");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void cropHarvestDependsOnMaturity(GameTestHelper helper) {
        var crop = ModBlocks.ECREATE_CROP.get().defaultBlockState();
        BlockPos position = helper.absolutePos(new BlockPos(1, 1, 1));
        // This overload passes no tool, so only the crop's age decides what drops. Age 0 and
        // MAX_AGE are the two ends of the age range.
        List<ItemStack> young = Block.getDrops(
                crop.setValue(EcreateCropBlock.AGE, 0), helper.getLevel(), position, null);
        List<ItemStack> mature = Block.getDrops(
                crop.setValue(EcreateCropBlock.AGE, EcreateCropBlock.MAX_AGE), helper.getLevel(), position, null);
        helper.assertTrue(young.stream().anyMatch(stack -> stack.is(ModItems.ECREATE_SEEDS.get())),
                "Young crops must return seeds");
        helper.assertTrue(young.stream().noneMatch(stack -> stack.is(ModItems.ECREATE_ESSENCE.get())),
                "Young crops must not yield essence");
        helper.assertTrue(mature.stream().anyMatch(stack -> stack.is(ModItems.ECREATE_ESSENCE.get())),
                "Mature crops must yield essence");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void smithingPreservesEquipmentData(GameTestHelper helper) {
        // The cast assumes the "ecreate_sword" recipe is a smithing transform. orElseThrow fails
        // the test if the id is not registered.
        SmithingTransformRecipe recipe = (SmithingTransformRecipe) helper.getLevel().getRecipeManager()
                .byKey(ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_sword"))
                .map(RecipeHolder::value).orElseThrow();
        // The base gets a custom name, Unbreaking 3 and 50 damage, so that each of the three can
        // be checked on the result.
        ItemStack base = themed(Items.NETHERITE_SWORD);
        base.set(DataComponents.CUSTOM_NAME, Component.literal("Named test sword"));
        base.enchant(helper.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.UNBREAKING), 3);
        base.setDamageValue(50);
        // Slot 0 holds the template, slot 1 the base and slot 2 the addition, in the order
        // SmithingRecipeInput takes them below.
        SimpleContainer inputs = new SimpleContainer(
                new ItemStack(ModItems.ATM_ALLOY_SMITHING_TEMPLATE.get()), base,
                new ItemStack(ModItems.ROYAL_SEAL.get()));
        helper.assertTrue(recipe.matches(new SmithingRecipeInput(inputs.getItem(0),
                        inputs.getItem(1), inputs.getItem(2)), helper.getLevel()),
                "The upgrade must accept template, Ecreate Netherite sword and Royal Seal");
        // assemble builds the output from the same three inputs without using them up.
        ItemStack result = recipe.assemble(new SmithingRecipeInput(inputs.getItem(0),
                inputs.getItem(1), inputs.getItem(2)), helper.getLevel().registryAccess());
        helper.assertTrue(result.is(ModItems.ECREATE_SWORD.get()), "Smithing must create the King sword");
        // All three kinds of data must carry over together: the hover name, damage 50 and
        // Unbreaking level 3.
        helper.assertTrue(result.getHoverName().equals(base.getHoverName())
                        && result.getDamageValue() == 50
                        && EnchantmentHelper.getItemEnchantmentLevel(helper.getLevel().registryAccess()
                        .lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING), result) == 3,
                "Smithing must preserve names, enchantments and damage");
        helper.succeed();
    }

    private static ItemStack themed(Item item) {
        // Returns a one-item stack of whatever item ThemeHooks.themedItem gives for the vanilla
        // item. Tests use it wherever an ingredient or smithing base goes through that mapping.
        return new ItemStack(ThemeHooks.themedItem(item));
    }

    @GameTest(template = "empty")
    public static void kingTierHarvestsAdvancedStorage(GameTestHelper helper) {
        var block = ModBlocks.ECREATE_CRYSTAL_BLOCK.get().defaultBlockState();
        // Both checks use the same crystal block state, so only the tool's tier differs between
        // them.
        helper.assertTrue(!new ItemStack(Items.NETHERITE_PICKAXE).isCorrectToolForDrops(block),
                "Netherite must not harvest King tier storage");
        helper.assertTrue(new ItemStack(ModItems.ECREATE_PICKAXE.get()).isCorrectToolForDrops(block),
                "King tools must harvest King tier storage");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void storageRecipesRoundTrip(GameTestHelper helper) {
        Player player = helper.makeMockPlayer(GameType.CREATIVE);
        for (var block : ModBlocks.STORAGE_BLOCKS) {
            // A single block in the first slot must unpack to a stack of exactly nine.
            ItemStack unpacked = craft(helper, player, List.of(new ItemStack(block.get())));
            helper.assertTrue(unpacked.getCount() == 9, "Storage blocks must unpack to exactly nine materials: " + block.getId());

            // nCopies repeats one stack instance nine times. craft copies each entry, so the nine
            // grid slots are independent stacks of the unpacked item.
            ItemStack packed = craft(helper, player, Collections.nCopies(9, new ItemStack(unpacked.getItem())));
            helper.assertTrue(packed.is(block.get().asItem()) && packed.getCount() == 1,
                    "Compression must recover the same storage block: " + block.getId());
        }
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void archaeologyPreservesOtherModifierLoot(GameTestHelper helper) {
        // Stick is the primary drop and Diamond stands for a stack another modifier added, in that
        // order.
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>(List.of(
                new ItemStack(Items.STICK), new ItemStack(Items.DIAMOND)));
        // The loot context uses the empty parameter set and no random sequence. This is enough for
        // a modifier with no conditions.
        var context = new LootContext.Builder(
                new LootParams.Builder(helper.getLevel()).create(
                        LootContextParamSets.EMPTY
                )).create(Optional.empty());
        new AddSusSandItemModifier(
                new LootItemCondition[0],
                ModItems.HEART_OF_ECREATE.get(), true).apply(loot, context);
        // The primary drop at index 0 must become the Heart of Ecreate while the Diamond stays at
        // index 1, and no stack may be added.
        helper.assertTrue(loot.size() == 2
                        && loot.get(0).is(ModItems.HEART_OF_ECREATE.get())
                        && loot.get(1).is(Items.DIAMOND),
                "Replacing archaeology's primary drop must preserve other modifiers' additional stacks");
        helper.succeed();
    }

    private static Player king(GameTestHelper helper) {
        // Each call makes a new creative mock player, so tests never share equipment or effects.
        Player player = helper.makeMockPlayer(GameType.CREATIVE);
        // Exactly one piece goes in each of the four armor slots. Tests build their variants by
        // overwriting a slot afterwards.
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.ECREATE_HELMET.get()));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.ECREATE_CHESTPLATE.get()));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(ModItems.ECREATE_LEGGINGS.get()));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.ECREATE_BOOTS.get()));
        return player;
    }

    private static void tickArmor(Player player) {
        // Inventory.tick runs inventoryTick for each stack in the inventory, armor slots included.
        // It is the only tick these tests run.
        player.getInventory().tick();
    }

    private static ItemStack craft(GameTestHelper helper, Player player, List<ItemStack> ingredients) {
        // The 3x3 grid is attached to a crafting menu with container id 0 built on the player's
        // inventory.
        TransientCraftingContainer grid = new TransientCraftingContainer(new CraftingMenu(0, player.getInventory()), 3, 3);
        // Slots fill in row-major order from index 0, and any slots past the list stay empty. Each
        // ingredient is copied so the caller's stacks are never changed.
        for (int index = 0; index < ingredients.size(); index++) grid.setItem(index, ingredients.get(index).copy());
        // The level's recipe manager picks the first crafting recipe that matches. orElseThrow
        // fails the test when none does, and assemble returns the output without using up the
        // grid.
        return helper.getLevel().getRecipeManager()
                .getRecipeFor(RecipeType.CRAFTING, grid.asCraftInput(), helper.getLevel())
                .map(RecipeHolder::value).orElseThrow()
                .assemble(grid.asCraftInput(), helper.getLevel().registryAccess());
    }
}
