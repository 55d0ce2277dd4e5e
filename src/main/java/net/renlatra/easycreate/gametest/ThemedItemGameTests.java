/*
 * Game tests for the mod's themed copies of vanilla content, run by the NeoForge game test
 * framework, each on the "empty" structure template. Each test fetches objects through
 * ThemedItems, ThemedBlocks, ModItems, ModBlocks or EcreateWorldPalette and passes them to vanilla
 * APIs such as brewing, container use, block drops, item use and sapling growth. It then checks
 * the results with helper.assertTrue and ends with helper.succeed. A false assertTrue fails the
 * test, so later checks in that method do not run. The tests share only the server level, and the
 * sapling test writes blocks at far-off world coordinates rather than inside its test structure.
 */
package net.renlatra.easycreate.gametest;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.guide.GuideContent;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.EcreateWorldPalette;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedBlocks;
import net.renlatra.easycreate.theme.ThemedItems;

/**
 * The holder annotation registers these tests under the "easycreate" namespace, and turning the
 * template prefix off makes "empty" resolve as a bare template name instead of one prefixed with
 * the class name.
 */
@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public final class ThemedItemGameTests {
    /** Validates that all 375 new items stay distinct and that native lookup tables remain unchanged. */
    @GameTest(template = "empty")
    public static void newItemsAndNativeLookupTablesRemainIndependent(GameTestHelper helper) {
        helper.assertTrue(ThemedItems.ENTRIES.size() == 375, "Expected all 375 remaining non-block items");
        // An identity-backed set judges duplicates by object reference, so add returns false when
        // a second entry yields an item object already seen, and that entry's assertion fails.
        Set<Item> unique = Collections.newSetFromMap(new IdentityHashMap<>());
        for (var entry : ThemedItems.ENTRIES) {
            // The three checks short-circuit: an entry whose item is its own source fails before
            // being added to the set. Each entry must also come from a source item whose registry
            // key is in the "minecraft" namespace.
            helper.assertTrue(entry.item().get() != entry.source()
                            && unique.add(entry.item().get())
                            && BuiltInRegistries.ITEM.getKey(entry.source()).getNamespace().equals("minecraft"),
                    "New item must remain independent: " + entry.path());
        }
        // These static lookups are keyed by colour and entity type, so registering a themed dye or
        // spawn egg into them would make them return the themed item and fail here.
        helper.assertTrue(DyeItem.byColor(DyeColor.WHITE) == Items.WHITE_DYE,
                "Native dye lookup must remain unchanged");
        helper.assertTrue(SpawnEggItem.byId(EntityType.PIG) == Items.PIG_SPAWN_EGG,
                "Native spawn egg lookup must remain unchanged");
        // Requires the vanilla disc to still carry its jukebox component and the themed
        // "music_disc_13" to be a separate object.
        helper.assertTrue(Items.MUSIC_DISC_13.getDefaultInstance().has(DataComponents.JUKEBOX_PLAYABLE)
                && ThemedItems.get("music_disc_13") != Items.MUSIC_DISC_13, "Native disc lookup must remain unchanged");
        helper.succeed();
    }

    /** Verifies improved tools and armor that keep their mining tier and repair with corrupted diamonds. */
    @GameTest(template = "empty")
    public static void enhancedGearStatsAndRepairUseEcreateMaterials(GameTestHelper helper) {
        // If either item is not a TieredItem, the cast throws and the test fails instead of
        // asserting.
        var pick = (TieredItem) ThemedItems.get("diamond_pickaxe");
        var original = (TieredItem) Items.DIAMOND_PICKAXE;
        // The float speed is compared exactly, so the tier must yield precisely 1.25 times the
        // source, for example 8.0 becoming 10.0. Durability must be exactly double, for example
        // 1561 becoming 3122. The incorrect-blocks tag is compared with ==, so it must be the same
        // object as the source tier's.
        helper.assertTrue(new ItemStack(pick).getMaxDamage() == new ItemStack(original).getMaxDamage() * 2
                        && pick.getTier().getSpeed() == original.getTier().getSpeed() * 1.25F
                        && pick.getTier().getIncorrectBlocksForDrops() == original.getTier().getIncorrectBlocksForDrops(),
                "Tools must improve durability and speed without granting a higher mining tier");
        // The repair material is a corrupted diamond stack, not a vanilla diamond.
        helper.assertTrue(pick.isValidRepairItem(new ItemStack(pick),
                        new ItemStack(ModItems.ECREATE_CORRUPTED_DIAMOND.get())),
                "Enhanced diamond tools must repair with existing corrupted diamonds");
        var armor = (ArmorItem) ThemedItems.get("netherite_chestplate");
        var source = (ArmorItem) Items.NETHERITE_CHESTPLATE;
        // Worked case: a source defense of 8 must become 9, and toughness 3.0 must become 4.0,
        // each compared exactly.
        helper.assertTrue(armor.getDefense() == source.getDefense() + 1
                        && new ItemStack(armor).getMaxDamage() == new ItemStack(source).getMaxDamage() * 2
                        && armor.getToughness() == source.getToughness() + 1.0F,
                "Armor must retain its intended upgrades");
        // The themed bow and shield are compared by reference against the separate ModItems bow
        // and shield.
        helper.assertTrue(ThemedItems.get("bow") != ModItems.ECREATE_BOW.get()
                        && ThemedItems.get("shield") != ModItems.ECREATE_SHIELD.get(),
                "New utility gear must not replace King equipment");
        helper.succeed();
    }

    /** Verifies the resource mapping and copper expansion semantics. */
    @GameTest(template = "empty")
    public static void paletteReusesOriginalMineralsAndAddsCopper(GameTestHelper helper) {
        // Stone and deepslate iron ore must both map to the same corrupted iron ore block.
        helper.assertTrue(EcreateWorldPalette.block(Blocks.IRON_ORE) == ModBlocks.ECREATE_CORRUPTED_IRON_ORE.get()
                        && EcreateWorldPalette.block(Blocks.DEEPSLATE_IRON_ORE)
                        == ModBlocks.ECREATE_CORRUPTED_IRON_ORE.get(),
                "Both iron hosts must prefer the original corrupted ore");
        helper.assertTrue(EcreateWorldPalette.block(Blocks.COPPER_ORE) == ModBlocks.ECREATE_CORRUPTED_COPPER_ORE.get(),
                "Missing copper must use its new corrupted ore");
        helper.assertTrue(EcreateWorldPalette.block(Blocks.DIAMOND_BLOCK)
                        == ModBlocks.ECREATE_CORRUPTED_DIAMOND_BLOCK.get()
                        && ThemeHooks.themedItem(Items.DIAMOND) == ModItems.ECREATE_CORRUPTED_DIAMOND.get(),
                "Existing storage and materials must be reused");
        // The null arguments are the block entity and the breaking entity. The position (1,1,1) is
        // converted from test-relative to absolute coordinates, and a netherite pickaxe is given
        // as the tool.
        var drops = Block.getDrops(ModBlocks.ECREATE_CORRUPTED_COPPER_ORE.get().defaultBlockState(),
                helper.getLevel(), helper.absolutePos(new BlockPos(1, 1, 1)), null, null,
                new ItemStack(Items.NETHERITE_PICKAXE));
        // anyMatch allows extra drops, but an empty drop list fails the check.
        helper.assertTrue(drops.stream().anyMatch(s -> s.getItem() == ThemedItems.get("raw_copper")),
                "Copper ore must supply the matching raw material");
        helper.succeed();
    }

    /** Confirms new potions/reagents work with brewing while vanilla recipes are untouched. */
    @GameTest(template = "empty")
    public static void brewingPreservesThemedPotionsAndVanillaRecipes(GameTestHelper helper) {
        // The water potion is built on the themed potion item, and the wart stack is made from the
        // themed nether wart block.
        var water = PotionContents.createItemStack(ThemedItems.get("potion"), Potions.WATER);
        var wart = new ItemStack(ThemedBlocks.get("nether_wart"));
        helper.assertTrue(helper.getLevel().potionBrewing().hasMix(water, wart),
                "New potions and reagents must be accepted by brewing");
        // mix takes the ingredient first and the potion second, the reverse of hasMix above.
        var result = helper.getLevel().potionBrewing().mix(wart, water);
        helper.assertTrue(result.getItem() == ThemedItems.get("potion")
                        && result.get(DataComponents.POTION_CONTENTS).potion().orElseThrow().equals(Potions.AWKWARD),
                "Brewing must retain the new potion item and potion data");
        // This vanilla wart and vanilla water potion pair is the control case for the themed brew
        // above.
        var nativeResult = helper.getLevel().potionBrewing().mix(new ItemStack(Items.NETHER_WART),
                PotionContents.createItemStack(Items.POTION, Potions.WATER));
        helper.assertTrue(nativeResult.getItem() == Items.POTION
                        && nativeResult.get(DataComponents.POTION_CONTENTS).potion().orElseThrow()
                        .equals(Potions.AWKWARD),
                "Vanilla brewing must remain vanilla");
        helper.succeed();
    }

    /** Verifies bowl and bucket affordances return themed containers. */
    @GameTest(template = "empty")
    public static void eatingAndDrinkingReturnThemedContainers(GameTestHelper helper) {
        // A survival mock player is used for both consumptions.
        var player = helper.makeMockPlayer(GameType.SURVIVAL);
        var soup = new ItemStack(ThemedItems.get("mushroom_stew"));
        // The stack returned after consumption is the leftover container that is checked.
        var bowl = soup.finishUsingItem(helper.getLevel(), player);
        helper.assertTrue(bowl.getItem() == ThemedItems.get("bowl"),
                "Finishing new stew must return an Ecreate bowl");
        var milk = new ItemStack(ThemedItems.get("milk_bucket"));
        var bucket = milk.finishUsingItem(helper.getLevel(), player);
        helper.assertTrue(bucket.getItem() == ThemedItems.get("bucket"),
                "Finishing new milk must return an Ecreate bucket");
        helper.succeed();
    }

    /** Verifies the filled-container helpers for buckets and maps keep new and vanilla items separate. */
    @GameTest(template = "empty")
    public static void filledContainerHelpersKeepNewItemsAndVanillaItemsSeparate(GameTestHelper helper) {
        var player = helper.makeMockPlayer(GameType.SURVIVAL);
        // A vanilla water bucket is passed as the filled result, yet the themed water bucket is
        // expected, because the empty container given was the themed bucket.
        var filled = ItemUtils.createFilledResult(new ItemStack(ThemedItems.get("bucket")), player,
                new ItemStack(Items.WATER_BUCKET));
        helper.assertTrue(filled.getItem() == ThemedItems.get("water_bucket"),
                "Filling a new bucket must keep the Ecreate water bucket");
        // The same call with a vanilla bucket must leave the vanilla water bucket as it is.
        var original = ItemUtils.createFilledResult(new ItemStack(Items.BUCKET), player,
                new ItemStack(Items.WATER_BUCKET));
        helper.assertTrue(original.getItem() == Items.WATER_BUCKET, "Vanilla filled containers must remain vanilla");
        // The holder carries a vanilla filled map. usedResult, given the themed map item, is
        // expected to return the themed filled map in its place.
        var holder = new InteractionResultHolder<>(InteractionResult.SUCCESS, new ItemStack(Items.FILLED_MAP));
        helper.assertTrue(ThemeHooks.usedResult(holder, ThemedItems.get("map")).getObject().getItem()
                        == ThemedItems.get("filled_map"),
                "New map and bottle use results must retain their matching item identity");
        helper.succeed();
    }

    /** Checks that the codex covers every registered item and block and can be used without a client screen. */
    @GameTest(template = "empty")
    public static void codexCoversAllRegisteredContentAndWorksOnServer(GameTestHelper helper) {
        // Ids from the codex entries are collected into a set. Each registry key in the
        // "easycreate" namespace, as a string such as "easycreate:name", must be present for both
        // items and blocks.
        List<GuideContent.Entry> entries = GuideContent.load();
        Set<String> ids = new HashSet<>();
        entries.forEach(e -> ids.add(e.id()));
        for (var entry : BuiltInRegistries.ITEM.entrySet()) {
            if (entry.getKey().location().getNamespace().equals("easycreate")) {
                helper.assertTrue(ids.contains(entry.getKey().location().toString()),
                        "Codex missing item " + entry.getKey());
            }
        }
        for (var entry : BuiltInRegistries.BLOCK.entrySet()) {
            if (entry.getKey().location().getNamespace().equals("easycreate")) {
                helper.assertTrue(ids.contains(entry.getKey().location().toString()),
                        "Codex missing block " + entry.getKey());
            }
        }
        // A creative mock player holds the codex in the main hand, and the use result must count
        // as consuming the action.
        var player = helper.makeMockPlayer(GameType.CREATIVE);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ECREATE_CODEX.get()));
        helper.assertTrue(ModItems.ECREATE_CODEX.get().use(helper.getLevel(), player, InteractionHand.MAIN_HAND)
                        .getResult().consumesAction(),
                "Using the book must succeed on a dedicated server without loading a client screen");
        helper.succeed();
    }

    /** Plants and advances every sapling family and verifies the generated tree palette scope. */
    @GameTest(template = "empty", timeoutTicks = 300)
    public static void allEcreateSaplingFamiliesGrowThemedTrees(GameTestHelper helper) {
        // Eight families are grown in one test, which is why the timeout is raised to 300 ticks.
        String[] families = {"oak", "birch", "spruce", "jungle", "acacia", "dark_oak", "cherry", "mangrove"};
        ServerLevel level = helper.getLevel();
        for (int sample = 0; sample < families.length; sample++) {
            String family = families[sample];
            // Sites are 64 blocks apart on x, starting at 7000, so sample 3 sits at x 7192. Each
            // site is 70 below the build limit, so the box top at +43 stays inside the world.
            BlockPos center = new BlockPos(7000 + sample * 64, level.getMaxBuildHeight() - 70, 7000);
            // This clears a 27 by 45 by 27 box around the centre, placing themed dirt on the layer
            // just below the centre and air everywhere else.
            for (BlockPos position : BlockPos.betweenClosed(center.offset(-13, -1, -13), center.offset(13, 43, 13))) {
                level.setBlock(position, position.getY() == center.getY() - 1
                        ? ThemedBlocks.get("dirt").defaultBlockState()
                        : Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
            }
            // Mangrove's sapling is registered as "mangrove_propagule", and every other family
            // uses "<family>_sapling".
            Block sapling = ThemedBlocks.get(family.equals("mangrove") ? "mangrove_propagule" : family + "_sapling");
            // These families get a 2 by 2 square of saplings at the centre, +x, +z and +x+z, since
            // dark oak in vanilla grows only from such a square.
            boolean giant = family.equals("dark_oak") || family.equals("spruce") || family.equals("jungle");
            boolean grew = false;
            // Up to ten attempts, seeded 145 to 154, are made. Each attempt re-places stage-1
            // saplings so that advanceTree tries to grow a tree rather than only raising the stage
            // from 0.
            for (int attempt = 0; attempt < 10 && !grew; attempt++) {
                BlockState state = sapling.defaultBlockState().setValue(SaplingBlock.STAGE, 1);
                for (int dx = 0; dx < (giant ? 2 : 1); dx++) {
                    for (int dz = 0; dz < (giant ? 2 : 1); dz++) {
                        level.setBlock(center.offset(dx, 0, dz), state, Block.UPDATE_CLIENTS);
                    }
                }
                ((SaplingBlock) sapling).advanceTree(level, center, state,
                        RandomSource.create(145 + attempt));
                // The flag is reset before each scan. The scan starts at the centre layer, so the
                // dirt floor is skipped, and it stops at the first block whose path is exactly
                // "ecreate_<family>_log".
                grew = false;
                for (BlockPos check : BlockPos.betweenClosed(center.offset(-13, 0, -13), center.offset(13, 43, 13))) {
                    if (BuiltInRegistries.BLOCK.getKey(level.getBlockState(check).getBlock()).getPath()
                            .equals("ecreate_" + family + "_log")) {
                        grew = true;
                        break;
                    }
                }
            }
            // This is reached with grew still false only after all ten seeds failed.
            helper.assertTrue(grew, "Failed to grow Ecreate " + family);
            int logs = 0;
            int leaves = 0;
            // The count covers the same box without the dirt layer. Paths are matched by
            // substring, so a block such as "ecreate_oak_log" counts as a log.
            for (BlockPos position : BlockPos.betweenClosed(center.offset(-13, 0, -13), center.offset(13, 43, 13))) {
                BlockState state = level.getBlockState(position);
                // Saplings left over, for example unused corners of a 2 by 2 square, are skipped,
                // but any other non-air block must come from outside the "minecraft" namespace.
                if (!state.isAir() && state.getBlock() != sapling) {
                    ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
                    helper.assertTrue(!id.getNamespace().equals("minecraft"),
                            "Tree contains vanilla block " + id + " for " + family);
                    if (id.getPath().contains("log")) {
                        logs++;
                    }
                    if (id.getPath().contains("leaves")) {
                        leaves++;
                    }
                }
            }
            // Both counts must be positive for every family, not just across all families
            // together.
            helper.assertTrue(logs > 0 && leaves > 0, "Each family must create logs and leaves: " + family);
        }
        // Once all trees are grown, stone passed through normalizePlacement must stay stone, which
        // shows no tree palette is still applied to placements.
        helper.assertTrue(ThemeHooks.normalizePlacement(Blocks.STONE.defaultBlockState())
                        .getBlock() == Blocks.STONE,
                "Tree palette scope must end after growth");
        helper.succeed();
    }

    /**
     * The private constructor keeps this holder of static test methods from being instantiated.
     */
    private ThemedItemGameTests() {
    }
}
