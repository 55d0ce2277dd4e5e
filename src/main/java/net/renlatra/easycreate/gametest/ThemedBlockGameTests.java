/*
 * Runs in-world checks, one static test method each, that the registered themed counterpart blocks
 * act like their vanilla sources while keeping their own identities, and that vanilla blocks are
 * left unchanged. Most tests build a small scene in the "empty" template through the
 * GameTestHelper, drive vanilla logic directly (random ticks, furnace and piston ticks, tool
 * actions, recipe lookups, interactions), then compare block identities and property values. Any
 * failed assertTrue throws and fails the test, so the succeed call at the end of each method is
 * reached only when every check passed. The tests share no state; each builds its own blocks,
 * containers, stacks and mock players.
 */
package net.renlatra.easycreate.gametest;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;
import net.minecraft.world.level.block.piston.PistonStructureResolver;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.RecipeIdentity;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedBlocks;

@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public final class ThemedBlockGameTests {
    private ThemedBlockGameTests() {
    }

    /**
     * Walks the whole catalog once and checks, for each entry, identity, registry key, state
     * schema, default values, blast resistance and, where present, the primary item.
     */
    @GameTest(template = "empty")
    public static void everyCounterpartIsIndependentAndKeepsStateSchema(GameTestHelper helper) {
        // The catalog size is pinned exactly, so adding or removing an entry changes this count
        // and the item count checked after the loop.
        helper.assertTrue(ThemedBlocks.ENTRIES.size() == 986, "The complete selected catalog must be registered");
        // Membership uses reference identity, so add returns false the second time the same block
        // object appears and the assertion fails on any entry that reuses another's block.
        Set<Block> unique = Collections.newSetFromMap(new IdentityHashMap<>());
        int items = 0;
        for (ThemedBlocks.Entry entry : ThemedBlocks.ENTRIES) {
            Block block = entry.block().get();
            helper.assertTrue(block != entry.source() && unique.add(block),
                    "Counterparts must be separate block objects: " + entry.path());
            // Checks both directions: the counterpart is registered under the entry's own id, and
            // the source's key still resolves to the source block itself.
            helper.assertTrue(BuiltInRegistries.BLOCK.getKey(block).equals(entry.id())
                            && BuiltInRegistries.BLOCK.get(BuiltInRegistries.BLOCK.getKey(entry.source())) == entry.source(),
                    "Vanilla registry entries must remain unchanged");
            // Only the numbers of possible states are compared here; property names and values are
            // compared through the default state on the next check.
            helper.assertTrue(block.getStateDefinition().getPossibleStates().size()
                            == entry.source().getStateDefinition().getPossibleStates().size(),
                    "State schemas must match: " + entry.path());
            helper.assertTrue(block.defaultBlockState().getValues().equals(entry.source().defaultBlockState().getValues()),
                    "Default properties must match: " + entry.path());
            helper.assertTrue(block.getExplosionResistance() == entry.source().getExplosionResistance(),
                    "Blast resistance must match: " + entry.path());
            // Entries without a primary item are skipped; with 986 entries and 860 items, 126
            // entries have no item.
            if (entry.item() != null) {
                items++;
                // The cast requires every primary item to be a BlockItem; any other item type
                // throws here instead of failing the assertion.
                helper.assertTrue(((BlockItem) entry.item().get()).getBlock() == block,
                        "Primary items must place their new block");
            }
        }
        helper.assertTrue(items == 860, "All 860 primary block items must be registered");
        helper.succeed();
    }

    /**
     * Uses an oak log counterpart with its axis turned to Z, so a non-default property must also
     * survive the round trip.
     */
    @GameTest(template = "empty")
    public static void serializationAndNativePredicatesKeepDistinctBlockIds(GameTestHelper helper) {
        BlockState state = ThemedBlocks.get("oak_log").defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Z);
        // Block states are shared instances per block, so reading the written tag back must yield
        // the very same object, which lets the check use reference equality.
        BlockState restored = NbtUtils.readBlockState(BuiltInRegistries.BLOCK.asLookup(), NbtUtils.writeBlockState(state));
        helper.assertTrue(restored == state && restored.getBlock() != Blocks.OAK_LOG,
                "Saved states must retain the new ID and orientation");
        // The counterpart's state must test true against the vanilla oak log in both is and a
        // block predicate, so vanilla code keyed to the source block also applies to it.
        helper.assertTrue(state.is(Blocks.OAK_LOG) && BlockStatePredicate.forBlock(Blocks.OAK_LOG).test(state),
                "Native behavior predicates must recognize the counterpart");
        helper.assertTrue(BlockStatePredicate.forBlock(ThemedBlocks.get("oak_log")).test(state),
                "Predicates for the new block must also work");
        // The relation runs one way only: a vanilla state must not test as the counterpart.
        helper.assertTrue(!Blocks.OAK_LOG.defaultBlockState().is(ThemedBlocks.get("oak_log")),
                "Native states must never turn into new block identities");
        helper.succeed();
    }

    @GameTest(template = "empty")
    public static void nativeBlockEntitiesAcceptCounterpartsAndSave(GameTestHelper helper) {
        // Each counterpart must create the same block entity type as its source block.
        int tested = 0;
        // Only entries whose source and counterpart both implement EntityBlock are checked; the
        // position is passed to the constructors only, and nothing is placed in the level.
        for (ThemedBlocks.Entry entry : ThemedBlocks.ENTRIES) {
            if (entry.source() instanceof EntityBlock original && entry.block().get() instanceof EntityBlock themed) {
                BlockPos position = helper.absolutePos(new BlockPos(1, 1, 1));
                BlockEntity entity = themed.newBlockEntity(position, entry.block().get().defaultBlockState());
                BlockEntity reference = original.newBlockEntity(position, entry.source().defaultBlockState());
                // A counterpart may produce no block entity only when its source also produces
                // none; such entries are not counted.
                if (entity == null) {
                    helper.assertTrue(reference == null, "Missing functional block entity: " + entry.path());
                    continue;
                }
                // The type must equal the source's type and must accept the counterpart's state as
                // a valid block for that type.
                helper.assertTrue(entity.getType() == reference.getType() && entity.getType().isValid(entity.getBlockState()),
                        "Native block entities must remain valid: " + entry.path());
                // The full-metadata save writes an "id" string, which must match the type's
                // registry key so the saved entity can be read back.
                helper.assertTrue(entity.saveWithFullMetadata(helper.getLevel().registryAccess())
                                .getString("id").equals(BlockEntityType.getKey(entity.getType()).toString()),
                        "Native block entity save IDs must remain valid");
                tested++;
            }
        }
        // The lower bound makes sure the loop actually ran on a broad share of the catalog rather
        // than passing by skipping.
        helper.assertTrue(tested > 100, "Exercise functional block entities across the catalog");
        helper.succeed();
    }

    /**
     * Checks that the two pots keep separate plant maps: the vanilla map is unchanged and lacks
     * the themed poppy, and the themed pot maps it to the themed potted poppy.
     */
    @GameTest(template = "empty")
    public static void flowerPotPlantListsDoNotOverwriteVanilla(GameTestHelper helper) {
        FlowerPotBlock nativePot = (FlowerPotBlock) Blocks.FLOWER_POT;
        FlowerPotBlock themedPot = (FlowerPotBlock) ThemedBlocks.get("flower_pot");
        // The view maps a plant's block key to a supplier of the potted block, so get() on the
        // entry yields the block to compare.
        helper.assertTrue(nativePot.getFullPotsView().get(BuiltInRegistries.BLOCK.getKey(Blocks.POPPY)).get()
                        == Blocks.POTTED_POPPY,
                "Vanilla flower pots must keep their original plants");
        helper.assertTrue(!nativePot.getFullPotsView().containsKey(BuiltInRegistries.BLOCK.getKey(ThemedBlocks.get("poppy"))),
                "The new collection must not overwrite or expand the vanilla pot's plant list");
        helper.assertTrue(themedPot.getFullPotsView().get(BuiltInRegistries.BLOCK.getKey(ThemedBlocks.get("poppy"))).get()
                        == ThemedBlocks.get("potted_poppy"),
                "New flowers must use the independent Ecreate pots");
        helper.succeed();
    }

    /**
     * Builds an empty 3x3 crafting grid; the anonymous menu, with a null menu type and id 0,
     * exists only to own the container and does nothing on quick move.
     */
    private static TransientCraftingContainer grid() {
        AbstractContainerMenu menu = new AbstractContainerMenu(null, 0) {
            @Override
            public ItemStack quickMoveStack(Player player, int index) {
                return ItemStack.EMPTY;
            }

            @Override
            public boolean stillValid(Player player) {
                return true;
            }
        };
        return new TransientCraftingContainer(menu, 3, 3);
    }

    /**
     * Fills the same 2x2 pattern once with themed planks and once with vanilla planks and asserts
     * each grid crafts the matching table.
     */
    @GameTest(template = "empty")
    public static void themedAndVanillaCraftingStaySeparate(GameTestHelper helper) {
        TransientCraftingContainer themed = grid();
        TransientCraftingContainer original = grid();
        // In a row-major 3x3 grid, slots 0 and 1 form the top row and 3 and 4 the row below,
        // giving a 2x2 square in the top-left corner.
        for (int slot : new int[]{0, 1, 3, 4}) {
            themed.setItem(slot, new ItemStack(ThemedBlocks.get("oak_planks")));
            original.setItem(slot, new ItemStack(Blocks.OAK_PLANKS));
        }
        RecipeManager manager = helper.getLevel().getRecipeManager();
        // orElseThrow fails the test with an exception when no crafting recipe matches the grid.
        CraftingRecipe recipe = manager.getRecipeFor(RecipeType.CRAFTING, themed.asCraftInput(), helper.getLevel())
                .map(RecipeHolder::value).orElseThrow();
        helper.assertTrue(recipe.assemble(themed.asCraftInput(), helper.getLevel().registryAccess())
                        .is(ThemedBlocks.get("crafting_table").asItem()),
                "Ecreate planks must craft an Ecreate table");
        CraftingRecipe nativeRecipe = manager.getRecipeFor(RecipeType.CRAFTING, original.asCraftInput(), helper.getLevel())
                .map(RecipeHolder::value).orElseThrow();
        helper.assertTrue(nativeRecipe.assemble(original.asCraftInput(), helper.getLevel().registryAccess()).getItem()
                        == Items.CRAFTING_TABLE,
                "Vanilla planks must continue crafting the vanilla table");
        helper.succeed();
    }

    /**
     * Puts a named shulker box with custom data in slot 0 and the two mod items in slots 1 and 2,
     * then checks the crafted themed box carries the same component changes.
     */
    @GameTest(template = "empty")
    public static void conversionPreservesContainerItemData(GameTestHelper helper) {
        TransientCraftingContainer input = grid();
        ItemStack box = new ItemStack(Items.SHULKER_BOX);
        box.set(DataComponents.CUSTOM_NAME, Component.literal("Stored Supplies"));
        CompoundTag contents = new CompoundTag();
        contents.putString("Marker", "retain-data");
        box.set(DataComponents.CUSTOM_DATA, CustomData.of(contents));
        input.setItem(0, box);
        input.setItem(1, new ItemStack(ModItems.CORRUPTION_DUST.get()));
        input.setItem(2, new ItemStack(ModItems.STABILIZED_ESSENCE.get()));
        CraftingRecipe recipe = helper.getLevel().getRecipeManager()
                .getRecipeFor(RecipeType.CRAFTING, input.asCraftInput(), helper.getLevel())
                .map(RecipeHolder::value).orElseThrow();
        ItemStack result = recipe.assemble(input.asCraftInput(), helper.getLevel().registryAccess());
        // Comparing the whole component patch covers both the custom name and the custom data tag
        // set above.
        helper.assertTrue(result.getItem() == ThemedBlocks.get("shulker_box").asItem()
                        && Objects.equals(result.getComponentsPatch(), box.getComponentsPatch()),
                "Allowed non-equipment conversion must retain names, inventory data and block entity tags");
        helper.succeed();
    }

    /**
     * Places fully hydrated themed farmland, checks themed wheat can survive on it, then forces
     * growth once.
     */
    @GameTest(template = "empty")
    public static void cropSurvivalAndGrowthUseThemedFarmland(GameTestHelper helper) {
        BlockPos ground = helper.absolutePos(new BlockPos(1, 0, 1));
        // The maximum moisture, so the farmland counts as fully hydrated.
        helper.getLevel().setBlock(ground, ThemedBlocks.get("farmland").defaultBlockState()
                .setValue(FarmBlock.MOISTURE, FarmBlock.MAX_MOISTURE), Block.UPDATE_ALL);
        BlockPos crop = ground.above();
        BlockState wheat = ThemedBlocks.get("wheat").defaultBlockState();
        helper.assertTrue(wheat.canSurvive(helper.getLevel(), crop), "New crops must survive on Ecreate farmland");
        helper.getLevel().setBlock(crop, wheat, Block.UPDATE_ALL);
        ((CropBlock) wheat.getBlock()).growCrops(helper.getLevel(), crop, wheat);
        helper.assertTrue(helper.getLevel().getBlockState(crop).getBlock() == wheat.getBlock()
                        && helper.getLevel().getBlockState(crop).getValue(CropBlock.AGE) > 0,
                "Crop growth must keep the new block and advance its age");
        helper.succeed();
    }

    /**
     * Covers a themed grass block and a vanilla one with stone and random-ticks each, expecting
     * themed dirt and vanilla dirt respectively.
     */
    @GameTest(template = "empty")
    public static void grassTransitionsStayThemedWithoutConvertingNativeNeighbors(GameTestHelper helper) {
        BlockPos ground = helper.absolutePos(new BlockPos(1, 0, 1));
        helper.getLevel().setBlock(ground, ThemedBlocks.get("grass_block").defaultBlockState(), Block.UPDATE_ALL);
        helper.getLevel().setBlock(ground.above(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        // The random tick is called directly so the covered grass reacts at once instead of
        // waiting for the level to pick this block.
        helper.getLevel().getBlockState(ground).randomTick(helper.getLevel(), ground, helper.getLevel().random);
        helper.assertTrue(helper.getLevel().getBlockState(ground).getBlock() == ThemedBlocks.get("dirt"),
                "Covered Ecreate grass must become Ecreate dirt");
        // The vanilla sample sits one block east so it does not share a column with the themed
        // sample.
        BlockPos nativeGround = helper.absolutePos(new BlockPos(2, 0, 1));
        helper.getLevel().setBlock(nativeGround, Blocks.GRASS_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
        helper.getLevel().setBlock(nativeGround.above(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        helper.getLevel().getBlockState(nativeGround)
                .randomTick(helper.getLevel(), nativeGround, helper.getLevel().random);
        helper.assertTrue(helper.getLevel().getBlockState(nativeGround).getBlock() == Blocks.DIRT,
                "Covered vanilla grass must remain a vanilla transition");
        helper.succeed();
    }

    /**
     * Each sample row holds the themed source path, the tool placed in the hand, the tool ability
     * and the themed path the result must have.
     */
    @GameTest(template = "empty")
    public static void woodStrippingAndTillingReturnThemedStates(GameTestHelper helper) {
        Player player = helper.makeMockPlayer(GameType.CREATIVE);
        BlockPos position = helper.absolutePos(new BlockPos(1, 1, 1));
        // Stone under the target gives each sample solid ground; the hit always targets the top
        // face of the same position.
        helper.getLevel().setBlock(position.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(position), Direction.UP, position, false);
        for (Object[] sample : new Object[][]{
                {"oak_log", Items.NETHERITE_AXE, ItemAbilities.AXE_STRIP, "stripped_oak_log"},
                {"dirt", Items.NETHERITE_HOE, ItemAbilities.HOE_TILL, "farmland"},
                {"grass_block", Items.NETHERITE_SHOVEL, ItemAbilities.SHOVEL_FLATTEN, "dirt_path"}
        }) {
            BlockState state = ThemedBlocks.get((String) sample[0]).defaultBlockState();
            helper.getLevel().setBlock(position, state, Block.UPDATE_ALL);
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack((Item) sample[1]));
            UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND, hit);
            // Passing true for simulate asks only for the resulting state, without the
            // interaction's side effects.
            BlockState modified = state.getToolModifiedState(context, (ItemAbility) sample[2], true);
            helper.assertTrue(modified != null && modified.getBlock() == ThemedBlocks.get((String) sample[3]),
                    "Vanilla tools must modify themed blocks: " + sample[0]);
        }
        helper.succeed();
    }

    /**
     * Smelts themed sand with coal by ticking the furnace directly, then checks the output item
     * and that the block under the entity is still the themed furnace.
     */
    @GameTest(template = "empty")
    public static void furnaceTickerCooksAndKeepsItsThemedBlock(GameTestHelper helper) {
        BlockPos position = helper.absolutePos(new BlockPos(1, 1, 1));
        BlockState state = ThemedBlocks.get("furnace").defaultBlockState();
        helper.getLevel().setBlock(position, state, Block.UPDATE_ALL);
        FurnaceBlockEntity furnace = (FurnaceBlockEntity) helper.getLevel().getBlockEntity(position);
        // Slot 0 is the furnace input, slot 1 the fuel and slot 2 the output.
        furnace.setItem(0, new ItemStack(ThemedBlocks.get("sand")));
        furnace.setItem(1, new ItemStack(Items.COAL));
        // The loop runs 205 ticks, a little over the 200-tick default cooking time, so one item
        // can finish.
        for (int tick = 0; tick < 205; tick++) {
            // The state is re-read each tick because lighting the furnace replaces the block state
            // at this position.
            AbstractFurnaceBlockEntity.serverTick(helper.getLevel(), position,
                    helper.getLevel().getBlockState(position), furnace);
        }
        // On failure the message adds the output stack, the saved entity and the id of the
        // smelting recipe found for themed sand.
        helper.assertTrue(furnace.getItem(2).getItem() == ThemedBlocks.get("glass").asItem(),
                "The themed furnace must smelt Ecreate sand into Ecreate glass: output "
                        + furnace.getItem(2) + ", saved "
                        + furnace.saveWithFullMetadata(helper.getLevel().registryAccess()) + ", recipe "
                        + helper.getLevel().getRecipeManager().getRecipeFor(RecipeType.SMELTING,
                                new SingleRecipeInput(new ItemStack(ThemedBlocks.get("sand"))), helper.getLevel())
                        .map(r -> RecipeIdentity.id(r.value()).toString()));
        helper.assertTrue(helper.getLevel().getBlockState(position).getBlock() == ThemedBlocks.get("furnace"),
                "Lit updates must preserve the new furnace");
        helper.succeed();
    }

    /**
     * Checks that themed fire burns themed planks at the vanilla odds, that vanilla weathering
     * accepts themed copper, and that the hooks map the weathered result back into the themed set.
     */
    @GameTest(template = "empty")
    public static void nativeFireRulesAndCopperWeatheringRecognizeCounterparts(GameTestHelper helper) {
        FireBlock themedFire = (FireBlock) ThemedBlocks.get("fire");
        BlockState oak = ThemedBlocks.get("oak_planks").defaultBlockState();
        helper.assertTrue(themedFire.getBurnOdds(oak) == ((FireBlock) Blocks.FIRE).getBurnOdds(Blocks.OAK_PLANKS.defaultBlockState())
                        && themedFire.getBurnOdds(oak) > 0,
                "Fire must retain vanilla burn behavior without rewriting its registrations");
        // The vanilla lookup alone gives vanilla exposed copper for the themed block, so the
        // themed result has to come from the hook call below.
        helper.assertTrue(WeatheringCopper.getNext(ThemedBlocks.get("copper_block")).orElseThrow()
                        == Blocks.EXPOSED_COPPER,
                "Native copper transitions must recognize the new copper");
        // The scope returned here must be handed back to restoreScope; the finally block does so
        // even when the assertion throws.
        int scope = ThemeHooks.enterState(ThemedBlocks.get("copper_block").defaultBlockState());
        try {
            BlockState next = ThemeHooks.normalizePlacement(Blocks.EXPOSED_COPPER.defaultBlockState());
            helper.assertTrue(next.getBlock() == ThemedBlocks.get("exposed_copper"),
                    "Applied weathering must remain in the Ecreate collection");
        } finally {
            ThemeHooks.restoreScope(scope);
        }
        helper.succeed();
    }

    /**
     * Checks that opening one themed door half opens both halves, and that a themed redstone block
     * lights a themed lamp placed next to it.
     */
    @GameTest(template = "empty")
    public static void doorsAndRedstoneLampsRemainFunctional(GameTestHelper helper) {
        BlockPos position = helper.absolutePos(new BlockPos(1, 1, 1));
        ServerLevel level = helper.getLevel();
        level.setBlock(position.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        DoorBlock door = (DoorBlock) ThemedBlocks.get("oak_door");
        BlockState state = door.defaultBlockState();
        // The lower half is placed without neighbour notifications, and the upper half is then
        // placed with full updates.
        level.setBlock(position, state.setValue(DoorBlock.HALF, DoubleBlockHalf.LOWER), Block.UPDATE_CLIENTS);
        level.setBlock(position.above(), state.setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER), Block.UPDATE_ALL);
        // Opening is called on the lower half only; the assertion then requires both halves to
        // report open and still be the themed door.
        door.setOpen(helper.makeMockPlayer(GameType.CREATIVE), level, level.getBlockState(position), position, true);
        helper.assertTrue(level.getBlockState(position).getBlock() == door
                        && level.getBlockState(position.above()).getBlock() == door
                        && level.getBlockState(position).getValue(DoorBlock.OPEN)
                        && level.getBlockState(position.above()).getValue(DoorBlock.OPEN),
                "Both new door halves must open together");
        // The lamp sits at x=3 and the redstone block goes just west of it at x=2; placing the
        // block with full updates notifies the lamp, which must already be lit at the assertion.
        BlockPos lamp = helper.absolutePos(new BlockPos(3, 1, 1));
        level.setBlock(lamp, ThemedBlocks.get("redstone_lamp").defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(lamp.west(), ThemedBlocks.get("redstone_block").defaultBlockState(), Block.UPDATE_ALL);
        helper.assertTrue(level.getBlockState(lamp).getBlock() == ThemedBlocks.get("redstone_lamp")
                        && level.getBlockState(lamp).getValue(RedstoneLampBlock.LIT),
                "New redstone blocks must power new lamps");
        helper.succeed();
    }

    /**
     * Fills slot 0 of a themed chest with seven diamonds, swaps the block for a vanilla chest,
     * then checks for a fresh empty entity and that all seven diamonds dropped as item entities.
     */
    @GameTest(template = "empty")
    public static void replacingThemedChestDropsInventoryAndCreatesNativeChest(GameTestHelper helper) {
        BlockPos position = helper.absolutePos(new BlockPos(1, 1, 1));
        ServerLevel level = helper.getLevel();
        level.setBlock(position, ThemedBlocks.get("chest").defaultBlockState(), Block.UPDATE_ALL);
        ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(position);
        chest.setItem(0, new ItemStack(Items.DIAMOND, 7));
        level.setBlock(position, Blocks.CHEST.defaultBlockState(), Block.UPDATE_ALL);
        ChestBlockEntity replacement = (ChestBlockEntity) level.getBlockEntity(position);
        helper.assertTrue(replacement != chest && replacement.isEmpty()
                        && level.getBlockState(position).getBlock() == Blocks.CHEST,
                "Replacing new storage with vanilla must remove its old block entity");
        // Sums diamond counts across item entities in the block's box grown by one on each side;
        // the total must equal the seven put in, catching both loss and duplication.
        int diamonds = level.getEntitiesOfClass(ItemEntity.class, new AABB(position).inflate(1)).stream()
                .filter(entity -> entity.getItem().getItem() == Items.DIAMOND)
                .mapToInt(entity -> entity.getItem().getCount())
                .sum();
        helper.assertTrue(diamonds == 7, "Storage replacement must drop all inventory without losing or duplicating items");
        helper.succeed();
    }

    /**
     * Runs the same extension twice with a themed piston: row 0 at z=1 pushes vanilla stone, row 1
     * at z=4 pushes themed stone.
     */
    @GameTest(template = "empty")
    public static void pistonMovementPreservesNewHeadAndBothCargoIdentities(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        for (int row = 0; row < 2; row++) {
            BlockPos position = helper.absolutePos(new BlockPos(1, 1, 1 + row * 3));
            Block cargo = row == 0 ? Blocks.STONE : ThemedBlocks.get("stone");
            // The destination two blocks east is cleared first so the push has room to land.
            level.setBlock(position.east(2), Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
            level.setBlock(position, ThemedBlocks.get("piston").defaultBlockState()
                            .setValue(PistonBaseBlock.FACING, Direction.EAST),
                    Block.UPDATE_CLIENTS);
            level.setBlock(position.east(), cargo.defaultBlockState(), Block.UPDATE_CLIENTS);
            // The redstone block to the west powers the piston, as the signal in the failure
            // message shows.
            level.setBlock(position.west(), ThemedBlocks.get("redstone_block").defaultBlockState(), Block.UPDATE_CLIENTS);
            BlockState state = level.getBlockState(position);
            // The extend event's parameter is the facing's 3D data
            // value. The pistons are placed with UPDATE_CLIENTS, so nothing fires until this call.
            // The failure message records signal, destination and resolver result to show why
            // extension was refused.
            helper.assertTrue(state.triggerEvent(level, position, PistonBaseBlock.TRIGGER_EXTEND, Direction.EAST.get3DDataValue()),
                    "The new piston must extend; signal=" + level.hasSignal(position.west(), Direction.WEST)
                            + ", destination=" + level.getBlockState(position.east(2))
                            + ", resolver=" + new PistonStructureResolver(
                                    level, position, Direction.EAST, true).resolve());
            // After extension, the position next to the piston holds the moving head and the one
            // beyond holds the moving cargo; each must have a moving-block entity.
            for (BlockPos movingPos : List.of(position.east(), position.east(2))) {
                PistonMovingBlockEntity moving = (PistonMovingBlockEntity) level.getBlockEntity(movingPos);
                helper.assertTrue(moving != null && moving.getType().isValid(moving.getBlockState()),
                        "Moving piston entities must remain valid");
                // Each moving entity is ticked four times directly; the assertions after the loop
                // expect the final blocks placed by then.
                for (int tick = 0; tick < 4; tick++) {
                    PistonMovingBlockEntity.tick(level, movingPos, level.getBlockState(movingPos), moving);
                }
            }
            // The head must be the themed piston head, and the cargo must keep whichever identity
            // its row used.
            helper.assertTrue(level.getBlockState(position.east()).getBlock() == ThemedBlocks.get("piston_head"),
                    "The new piston must keep its own head");
            helper.assertTrue(level.getBlockState(position.east(2)).getBlock() == cargo,
                    "Moving blocks must retain their original native or Ecreate identity");
        }
        helper.succeed();
    }

    /**
     * Composts themed oak leaves in a themed composter, then washes a named themed red shulker box
     * in a full themed water cauldron.
     */
    @GameTest(template = "empty")
    public static void compostingAcceptsNewPlantsAndCauldronsWashNewBoxes(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        BlockPos position = helper.absolutePos(new BlockPos(1, 1, 1));
        BlockState composter = ThemedBlocks.get("composter").defaultBlockState();
        level.setBlock(position, composter, Block.UPDATE_ALL);
        ItemStack plant = new ItemStack(ThemedBlocks.get("oak_leaves"));
        // The assertions require the returned state to be the themed composter at level 1 and the
        // one-item stack to be emptied.
        BlockState result = ComposterBlock.insertItem(helper.makeMockPlayer(GameType.CREATIVE),
                composter, level, plant, position);
        helper.assertTrue(result.getBlock() == ThemedBlocks.get("composter")
                        && result.getValue(ComposterBlock.LEVEL) == 1 && plant.isEmpty(),
                "New plants must compost with native probabilities and consumption");
        // The themed leaves must compost without being added to the vanilla compostables map.
        Object2FloatMap<ItemLike> nativeMap = ComposterBlock.COMPOSTABLES;
        helper.assertTrue(!nativeMap.containsKey(ThemedBlocks.get("oak_leaves").asItem()),
                "Compatibility must leave the native compost registry unchanged");
        // The cauldron starts at the maximum fill level, so one wash should take it from 3 to 2,
        // as asserted below.
        BlockState cauldron = ThemedBlocks.get("water_cauldron").defaultBlockState()
                .setValue(LayeredCauldronBlock.LEVEL, LayeredCauldronBlock.MAX_FILL_LEVEL);
        level.setBlock(position, cauldron, Block.UPDATE_ALL);
        Player player = helper.makeMockPlayer(GameType.CREATIVE);
        ItemStack box = new ItemStack(ThemedBlocks.get("red_shulker_box"));
        box.set(DataComponents.CUSTOM_NAME, Component.literal("Keep me"));
        player.setItemInHand(InteractionHand.MAIN_HAND, box);
        // The interaction is sent to the state directly; the failure message records the washed
        // item's key, the result and the cauldron state.
        ItemInteractionResult washing = cauldron.useItemOn(player.getMainHandItem(), level, player,
                InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(position), Direction.UP, position, false));
        ItemStack washed = player.getMainHandItem();
        helper.assertTrue(washed.getItem() == ThemedBlocks.get("shulker_box").asItem()
                        && washed.getHoverName().getString().equals("Keep me"),
                "Cauldrons must wash new shulker boxes and preserve item data: "
                        + BuiltInRegistries.ITEM.getKey(washed.getItem()) + ", result " + washing
                        + ", state " + level.getBlockState(position));
        helper.assertTrue(level.getBlockState(position).getBlock() == ThemedBlocks.get("water_cauldron")
                        && level.getBlockState(position).getValue(LayeredCauldronBlock.LEVEL) == 2,
                "Washing must consume one water level without changing block identity");
        helper.succeed();
    }

    /**
     * Turns themed and then vanilla farmland to dirt, expecting each to keep its own set, then
     * resolves a themed piston pushing a themed slime block with stone stuck to its side.
     */
    @GameTest(template = "empty")
    public static void farmlandConversionAndStickyPistonRulesRetainTheirTheme(GameTestHelper helper) {
        ServerLevel level = helper.getLevel();
        BlockPos position = helper.absolutePos(new BlockPos(1, 1, 1));
        BlockState farm = ThemedBlocks.get("farmland").defaultBlockState();
        level.setBlock(position, farm, Block.UPDATE_ALL);
        // turnToDirt is given the themed farmland state and must place themed dirt; the vanilla
        // case after it must still place vanilla dirt.
        FarmBlock.turnToDirt(helper.makeMockPlayer(GameType.CREATIVE), farm, level, position);
        helper.assertTrue(level.getBlockState(position).getBlock() == ThemedBlocks.get("dirt"),
                "Trampled farmland must retain Ecreate dirt");
        level.setBlock(position, Blocks.FARMLAND.defaultBlockState(), Block.UPDATE_ALL);
        FarmBlock.turnToDirt(helper.makeMockPlayer(GameType.CREATIVE), level.getBlockState(position), level, position);
        helper.assertTrue(level.getBlockState(position).getBlock() == Blocks.DIRT,
                "Vanilla farmland must retain vanilla dirt");
        // The piston is placed three blocks south and one block up from the farmland, away from
        // that test's blocks.
        BlockPos piston = position.offset(0, 1, 3);
        level.setBlock(piston, ThemedBlocks.get("piston").defaultBlockState()
                .setValue(PistonBaseBlock.FACING, Direction.EAST), Block.UPDATE_CLIENTS);
        level.setBlock(piston.east(), ThemedBlocks.get("slime_block").defaultBlockState(), Block.UPDATE_CLIENTS);
        // The stone sits south of the slime block, not in the push line, so it is only moved if
        // the slime drags it.
        level.setBlock(piston.east().south(), ThemedBlocks.get("stone").defaultBlockState(), Block.UPDATE_CLIENTS);
        // Resolving with the extending flag set collects the blocks to push; success alone is not
        // enough, the side stone must be in that list.
        PistonStructureResolver resolver = new PistonStructureResolver(level, piston, Direction.EAST, true);
        helper.assertTrue(resolver.resolve() && resolver.getToPush().contains(piston.east().south()),
                "New slime blocks must move their attached blocks with native piston rules");
        helper.assertTrue(!ThemedBlocks.get("slime_block").defaultBlockState()
                        .canStickTo(ThemedBlocks.get("honey_block").defaultBlockState()),
                "New honey and slime must retain their native incompatibility");
        helper.succeed();
    }
}
