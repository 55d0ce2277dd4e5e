/*
 * Queues one lazy factory per vanilla block in this batch through ThemedBlocks.add, keyed by the
 * vanilla path and source block, so the block registry builds each themed block later. Most
 * factories rebuild the vanilla block's settings directly. Stairs, flower pots and wooden buttons
 * go through helpers inherited from ThemedFactorySupport. Some factories need another block, such
 * as the stairs' base, the tripwire's hook or a pot's plant, and fetch its themed form with
 * ThemeHooks.themedBlock inside the lambda. Each path also becomes the registry name "ecreate_"
 * plus the path, so paths must stay distinct across all factory classes.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.BeaconBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarrotBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.EnderChestBlock;
import net.minecraft.world.level.block.PotatoBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TripWireBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Registers themed counterparts of the vanilla blocks sandstone_stairs to acacia_button. Each factory runs only when the
 * deferred block registry fires, not when register() runs. Any ThemeHooks.themedBlock call inside
 * a lambda is therefore resolved at build time.
 */
final class ThemedBlockFactories7 extends ThemedFactorySupport {
    /**
     * The order of calls here sets the order of ThemedBlocks.ENTRIES, which the catalog and pot
     * setup walk. A second add with the same source block replaces the earlier entry in the
     * by-source lookup.
     */
    static void register() {
        // The stair helper gets the themed sandstone as its base block, looked up when the stair
        // is built rather than now.
        ThemedBlocks.add("sandstone_stairs", Blocks.SANDSTONE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.SANDSTONE)));

        // Drops between 3 and 7 experience, inclusive, when mined; hardness and blast resistance
        // are both 3.
        ThemedBlocks.add("emerald_ore", Blocks.EMERALD_ORE, () -> new DropExperienceBlock(UniformInt.of(3, 7), BlockBehaviour.Properties.of().mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(3.0F, 3.0F)));
        // Starts from a legacy copy of the themed emerald ore's settings, so the tool requirement
        // and instrument carry over. It then overrides the map colour, raises hardness to 4.5 and
        // keeps resistance at 3.
        ThemedBlocks.add("deepslate_emerald_ore", Blocks.DEEPSLATE_EMERALD_ORE, () -> new DropExperienceBlock(UniformInt.of(3, 7), BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.EMERALD_ORE)).mapColor(MapColor.DEEPSLATE).strength(4.5F, 3.0F).sound(SoundType.DEEPSLATE)));
        // Hardness is 22.5 and resistance is 600, and every state emits light level 7.
        ThemedBlocks.add("ender_chest", Blocks.ENDER_CHEST, () -> new EnderChestBlock(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM).requiresCorrectToolForDrops().strength(22.5F, 600.0F).lightLevel(state -> 7)));
        // Has no collision and is destroyed when a piston pushes it.
        ThemedBlocks.add("tripwire_hook", Blocks.TRIPWIRE_HOOK, () -> new TripWireHookBlock(BlockBehaviour.Properties.of().noCollission().sound(SoundType.WOOD).pushReaction(PushReaction.DESTROY)));
        // The wire is handed the themed hook from the entry above, so its connection checks look
        // for that hook block.
        ThemedBlocks.add("tripwire", Blocks.TRIPWIRE, () -> new TripWireBlock(ThemeHooks.themedBlock(Blocks.TRIPWIRE_HOOK), BlockBehaviour.Properties.of().noCollission().pushReaction(PushReaction.DESTROY)));
        ThemedBlocks.add("emerald_block", Blocks.EMERALD_BLOCK, () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.EMERALD).instrument(NoteBlockInstrument.BIT).requiresCorrectToolForDrops().strength(5.0F, 6.0F).sound(SoundType.METAL)));
        ThemedBlocks.add("spruce_stairs", Blocks.SPRUCE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.SPRUCE_PLANKS)));
        ThemedBlocks.add("birch_stairs", Blocks.BIRCH_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.BIRCH_PLANKS)));
        ThemedBlocks.add("jungle_stairs", Blocks.JUNGLE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.JUNGLE_PLANKS)));
        // Every state emits full light level 15. No occlusion means neighbouring faces are not
        // culled against it, and it never conducts redstone.
        ThemedBlocks.add("beacon", Blocks.BEACON, () -> new BeaconBlock(BlockBehaviour.Properties.of().mapColor(MapColor.DIAMOND).instrument(NoteBlockInstrument.HAT).strength(3.0F).lightLevel(state -> 15).noOcclusion().isRedstoneConductor(ThemedFactorySupport::never)));
        // Both walls copy the themed cobblestone's settings and are forced solid.
        ThemedBlocks.add("cobblestone_wall", Blocks.COBBLESTONE_WALL, () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.COBBLESTONE)).forceSolidOn()));
        ThemedBlocks.add("mossy_cobblestone_wall", Blocks.MOSSY_COBBLESTONE_WALL, () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.COBBLESTONE)).forceSolidOn()));
        // The empty pot is built around the themed air block. ThemedBlocks.setupPots casts the
        // "flower_pot" entry to FlowerPotBlock and skips pots whose vanilla content is air, then
        // registers every potted entry below as a plant of this pot, so the helper must return a
        // FlowerPotBlock here.
        ThemedBlocks.add("flower_pot", Blocks.FLOWER_POT, () -> flowerPot(ThemeHooks.themedBlock(Blocks.AIR)));
        // Each potted variant wraps whatever ThemeHooks returns for its plant when the pot is
        // built. setupPots later keys the pot under that themed plant's registry id.
        ThemedBlocks.add("potted_torchflower", Blocks.POTTED_TORCHFLOWER, () -> flowerPot(ThemeHooks.themedBlock(Blocks.TORCHFLOWER)));
        ThemedBlocks.add("potted_oak_sapling", Blocks.POTTED_OAK_SAPLING, () -> flowerPot(ThemeHooks.themedBlock(Blocks.OAK_SAPLING)));
        ThemedBlocks.add("potted_spruce_sapling", Blocks.POTTED_SPRUCE_SAPLING, () -> flowerPot(ThemeHooks.themedBlock(Blocks.SPRUCE_SAPLING)));
        ThemedBlocks.add("potted_birch_sapling", Blocks.POTTED_BIRCH_SAPLING, () -> flowerPot(ThemeHooks.themedBlock(Blocks.BIRCH_SAPLING)));
        ThemedBlocks.add("potted_jungle_sapling", Blocks.POTTED_JUNGLE_SAPLING, () -> flowerPot(ThemeHooks.themedBlock(Blocks.JUNGLE_SAPLING)));
        ThemedBlocks.add("potted_acacia_sapling", Blocks.POTTED_ACACIA_SAPLING, () -> flowerPot(ThemeHooks.themedBlock(Blocks.ACACIA_SAPLING)));
        ThemedBlocks.add("potted_cherry_sapling", Blocks.POTTED_CHERRY_SAPLING, () -> flowerPot(ThemeHooks.themedBlock(Blocks.CHERRY_SAPLING)));
        ThemedBlocks.add("potted_dark_oak_sapling", Blocks.POTTED_DARK_OAK_SAPLING, () -> flowerPot(ThemeHooks.themedBlock(Blocks.DARK_OAK_SAPLING)));
        ThemedBlocks.add("potted_mangrove_propagule", Blocks.POTTED_MANGROVE_PROPAGULE, () -> flowerPot(ThemeHooks.themedBlock(Blocks.MANGROVE_PROPAGULE)));
        ThemedBlocks.add("potted_fern", Blocks.POTTED_FERN, () -> flowerPot(ThemeHooks.themedBlock(Blocks.FERN)));
        ThemedBlocks.add("potted_dandelion", Blocks.POTTED_DANDELION, () -> flowerPot(ThemeHooks.themedBlock(Blocks.DANDELION)));
        ThemedBlocks.add("potted_poppy", Blocks.POTTED_POPPY, () -> flowerPot(ThemeHooks.themedBlock(Blocks.POPPY)));
        ThemedBlocks.add("potted_blue_orchid", Blocks.POTTED_BLUE_ORCHID, () -> flowerPot(ThemeHooks.themedBlock(Blocks.BLUE_ORCHID)));
        ThemedBlocks.add("potted_allium", Blocks.POTTED_ALLIUM, () -> flowerPot(ThemeHooks.themedBlock(Blocks.ALLIUM)));
        ThemedBlocks.add("potted_azure_bluet", Blocks.POTTED_AZURE_BLUET, () -> flowerPot(ThemeHooks.themedBlock(Blocks.AZURE_BLUET)));
        ThemedBlocks.add("potted_red_tulip", Blocks.POTTED_RED_TULIP, () -> flowerPot(ThemeHooks.themedBlock(Blocks.RED_TULIP)));
        ThemedBlocks.add("potted_orange_tulip", Blocks.POTTED_ORANGE_TULIP, () -> flowerPot(ThemeHooks.themedBlock(Blocks.ORANGE_TULIP)));
        ThemedBlocks.add("potted_white_tulip", Blocks.POTTED_WHITE_TULIP, () -> flowerPot(ThemeHooks.themedBlock(Blocks.WHITE_TULIP)));
        ThemedBlocks.add("potted_pink_tulip", Blocks.POTTED_PINK_TULIP, () -> flowerPot(ThemeHooks.themedBlock(Blocks.PINK_TULIP)));
        ThemedBlocks.add("potted_oxeye_daisy", Blocks.POTTED_OXEYE_DAISY, () -> flowerPot(ThemeHooks.themedBlock(Blocks.OXEYE_DAISY)));
        ThemedBlocks.add("potted_cornflower", Blocks.POTTED_CORNFLOWER, () -> flowerPot(ThemeHooks.themedBlock(Blocks.CORNFLOWER)));
        ThemedBlocks.add("potted_lily_of_the_valley", Blocks.POTTED_LILY_OF_THE_VALLEY, () -> flowerPot(ThemeHooks.themedBlock(Blocks.LILY_OF_THE_VALLEY)));
        ThemedBlocks.add("potted_wither_rose", Blocks.POTTED_WITHER_ROSE, () -> flowerPot(ThemeHooks.themedBlock(Blocks.WITHER_ROSE)));
        ThemedBlocks.add("potted_red_mushroom", Blocks.POTTED_RED_MUSHROOM, () -> flowerPot(ThemeHooks.themedBlock(Blocks.RED_MUSHROOM)));
        ThemedBlocks.add("potted_brown_mushroom", Blocks.POTTED_BROWN_MUSHROOM, () -> flowerPot(ThemeHooks.themedBlock(Blocks.BROWN_MUSHROOM)));
        ThemedBlocks.add("potted_dead_bush", Blocks.POTTED_DEAD_BUSH, () -> flowerPot(ThemeHooks.themedBlock(Blocks.DEAD_BUSH)));
        ThemedBlocks.add("potted_cactus", Blocks.POTTED_CACTUS, () -> flowerPot(ThemeHooks.themedBlock(Blocks.CACTUS)));
        // Random ticks drive crop growth. The crop breaks instantly, has no collision and is
        // destroyed by pistons; potatoes use the same settings.
        ThemedBlocks.add("carrots", Blocks.CARROTS, () -> new CarrotBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollission().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.DESTROY)));
        ThemedBlocks.add("potatoes", Blocks.POTATOES, () -> new PotatoBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollission().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.DESTROY)));
        // The five wooden buttons differ only in the BlockSetType handed to the inherited helper.
        ThemedBlocks.add("oak_button", Blocks.OAK_BUTTON, () -> woodenButton(BlockSetType.OAK));
        ThemedBlocks.add("spruce_button", Blocks.SPRUCE_BUTTON, () -> woodenButton(BlockSetType.SPRUCE));
        ThemedBlocks.add("birch_button", Blocks.BIRCH_BUTTON, () -> woodenButton(BlockSetType.BIRCH));
        ThemedBlocks.add("jungle_button", Blocks.JUNGLE_BUTTON, () -> woodenButton(BlockSetType.JUNGLE));
        ThemedBlocks.add("acacia_button", Blocks.ACACIA_BUTTON, () -> woodenButton(BlockSetType.ACACIA));
    }
}
