/*
 * Registers themed copies of the next run of vanilla blocks: the remaining wooden doors, then end
 * and chorus blocks, purpur, crops, several special blocks, the shulker boxes and the first glazed
 * terracottas. Each entry gives ThemedBlocks a name, the vanilla block and a deferred supplier.
 * Most suppliers rebuild the vanilla class from ofFullCopy properties, while the shulker boxes go
 * through the inherited shulkerBox helper and the purpur stairs through legacyStair. Two entries
 * depend on another block, chorus_flower and purpur_stairs. Each fetches that block with
 * ThemeHooks.themedBlock inside its lambda, and in both cases the block it needs is added a few
 * lines earlier in this same method.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BeetrootBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChorusFlowerBlock;
import net.minecraft.world.level.block.ChorusPlantBlock;
import net.minecraft.world.level.block.DirtPathBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.EndRodBlock;
import net.minecraft.world.level.block.FrostedIceBlock;
import net.minecraft.world.level.block.GlazedTerracottaBlock;
import net.minecraft.world.level.block.MagmaBlock;
import net.minecraft.world.level.block.ObserverBlock;
import net.minecraft.world.level.block.PitcherCropBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.TorchflowerCropBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;

/**
 * Themed counterparts of the vanilla blocks birch_door to lime_glazed_terracotta, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories12 extends ThemedFactorySupport {
    /**
     * Builds nothing itself; it only records triples of name, vanilla block and supplier.
     * Reordering these calls changes the order in which ThemedBlocks receives the entries.
     */
    static void register() {
        // Each wooden door is given the BlockSetType that matches its name, and vanilla uses it
        // for the door's open and close sounds.
        ThemedBlocks.add("birch_door", Blocks.BIRCH_DOOR, () -> new DoorBlock(BlockSetType.BIRCH, ofFullCopy(Blocks.BIRCH_DOOR)));
        ThemedBlocks.add("jungle_door", Blocks.JUNGLE_DOOR, () -> new DoorBlock(BlockSetType.JUNGLE, ofFullCopy(Blocks.JUNGLE_DOOR)));
        ThemedBlocks.add("acacia_door", Blocks.ACACIA_DOOR, () -> new DoorBlock(BlockSetType.ACACIA, ofFullCopy(Blocks.ACACIA_DOOR)));
        ThemedBlocks.add("cherry_door", Blocks.CHERRY_DOOR, () -> new DoorBlock(BlockSetType.CHERRY, ofFullCopy(Blocks.CHERRY_DOOR)));
        ThemedBlocks.add("dark_oak_door", Blocks.DARK_OAK_DOOR, () -> new DoorBlock(BlockSetType.DARK_OAK, ofFullCopy(Blocks.DARK_OAK_DOOR)));
        ThemedBlocks.add("mangrove_door", Blocks.MANGROVE_DOOR, () -> new DoorBlock(BlockSetType.MANGROVE, ofFullCopy(Blocks.MANGROVE_DOOR)));
        ThemedBlocks.add("bamboo_door", Blocks.BAMBOO_DOOR, () -> new DoorBlock(BlockSetType.BAMBOO, ofFullCopy(Blocks.BAMBOO_DOOR)));
        // End rods, chorus plants and the other special blocks keep their vanilla subclass, so the
        // placement and behaviour code of that class applies to the copy; only the properties
        // object is copied.
        ThemedBlocks.add("end_rod", Blocks.END_ROD, () -> new EndRodBlock(ofFullCopy(Blocks.END_ROD)));
        ThemedBlocks.add("chorus_plant", Blocks.CHORUS_PLANT, () -> new ChorusPlantBlock(ofFullCopy(Blocks.CHORUS_PLANT)));
        // ChorusFlowerBlock takes the plant block it grows as its first argument. Passing the
        // themed chorus_plant from the line above means a themed flower grows themed stems, not
        // vanilla ones.
        ThemedBlocks.add("chorus_flower", Blocks.CHORUS_FLOWER, () -> new ChorusFlowerBlock(ThemeHooks.themedBlock(Blocks.CHORUS_PLANT), ofFullCopy(Blocks.CHORUS_FLOWER)));
        ThemedBlocks.add("purpur_block", Blocks.PURPUR_BLOCK, () -> new Block(ofFullCopy(Blocks.PURPUR_BLOCK)));
        // Purpur pillar, and bone block further down, use RotatedPillarBlock, so they keep an axis
        // state as their vanilla versions do.
        ThemedBlocks.add("purpur_pillar", Blocks.PURPUR_PILLAR, () -> new RotatedPillarBlock(ofFullCopy(Blocks.PURPUR_PILLAR)));
        // purpur_block is added two lines above, so the themed base block for these stairs comes
        // earlier in the registration order than the stairs.
        ThemedBlocks.add("purpur_stairs", Blocks.PURPUR_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.PURPUR_BLOCK)));
        ThemedBlocks.add("end_stone_bricks", Blocks.END_STONE_BRICKS, () -> new Block(ofFullCopy(Blocks.END_STONE_BRICKS)));
        // The crops take only properties here; their growth stages come from the crop classes
        // themselves.
        ThemedBlocks.add("torchflower_crop", Blocks.TORCHFLOWER_CROP, () -> new TorchflowerCropBlock(ofFullCopy(Blocks.TORCHFLOWER_CROP)));
        ThemedBlocks.add("pitcher_crop", Blocks.PITCHER_CROP, () -> new PitcherCropBlock(ofFullCopy(Blocks.PITCHER_CROP)));
        ThemedBlocks.add("pitcher_plant", Blocks.PITCHER_PLANT, () -> new DoublePlantBlock(ofFullCopy(Blocks.PITCHER_PLANT)));
        ThemedBlocks.add("beetroots", Blocks.BEETROOTS, () -> new BeetrootBlock(ofFullCopy(Blocks.BEETROOTS)));
        ThemedBlocks.add("dirt_path", Blocks.DIRT_PATH, () -> new DirtPathBlock(ofFullCopy(Blocks.DIRT_PATH)));
        ThemedBlocks.add("frosted_ice", Blocks.FROSTED_ICE, () -> new FrostedIceBlock(ofFullCopy(Blocks.FROSTED_ICE)));
        ThemedBlocks.add("magma_block", Blocks.MAGMA_BLOCK, () -> new MagmaBlock(ofFullCopy(Blocks.MAGMA_BLOCK)));
        ThemedBlocks.add("nether_wart_block", Blocks.NETHER_WART_BLOCK, () -> new Block(ofFullCopy(Blocks.NETHER_WART_BLOCK)));
        ThemedBlocks.add("red_nether_bricks", Blocks.RED_NETHER_BRICKS, () -> new Block(ofFullCopy(Blocks.RED_NETHER_BRICKS)));
        ThemedBlocks.add("bone_block", Blocks.BONE_BLOCK, () -> new RotatedPillarBlock(ofFullCopy(Blocks.BONE_BLOCK)));
        ThemedBlocks.add("observer", Blocks.OBSERVER, () -> new ObserverBlock(ofFullCopy(Blocks.OBSERVER)));
        // The plain shulker box is the only entry given a null dye colour, which vanilla uses for
        // the undyed box, and it is paired with the purple map colour.
        ThemedBlocks.add("shulker_box", Blocks.SHULKER_BOX, () -> shulkerBox(null, MapColor.COLOR_PURPLE));
        // Each dyed box pairs its DyeColor with a MapColor written out by hand, because the names
        // do not always match. For example, WHITE goes with SNOW and LIME goes with
        // COLOR_LIGHT_GREEN.
        ThemedBlocks.add("white_shulker_box", Blocks.WHITE_SHULKER_BOX, () -> shulkerBox(DyeColor.WHITE, MapColor.SNOW));
        ThemedBlocks.add("orange_shulker_box", Blocks.ORANGE_SHULKER_BOX, () -> shulkerBox(DyeColor.ORANGE, MapColor.COLOR_ORANGE));
        ThemedBlocks.add("magenta_shulker_box", Blocks.MAGENTA_SHULKER_BOX, () -> shulkerBox(DyeColor.MAGENTA, MapColor.COLOR_MAGENTA));
        ThemedBlocks.add("light_blue_shulker_box", Blocks.LIGHT_BLUE_SHULKER_BOX, () -> shulkerBox(DyeColor.LIGHT_BLUE, MapColor.COLOR_LIGHT_BLUE));
        ThemedBlocks.add("yellow_shulker_box", Blocks.YELLOW_SHULKER_BOX, () -> shulkerBox(DyeColor.YELLOW, MapColor.COLOR_YELLOW));
        ThemedBlocks.add("lime_shulker_box", Blocks.LIME_SHULKER_BOX, () -> shulkerBox(DyeColor.LIME, MapColor.COLOR_LIGHT_GREEN));
        ThemedBlocks.add("pink_shulker_box", Blocks.PINK_SHULKER_BOX, () -> shulkerBox(DyeColor.PINK, MapColor.COLOR_PINK));
        ThemedBlocks.add("gray_shulker_box", Blocks.GRAY_SHULKER_BOX, () -> shulkerBox(DyeColor.GRAY, MapColor.COLOR_GRAY));
        ThemedBlocks.add("light_gray_shulker_box", Blocks.LIGHT_GRAY_SHULKER_BOX, () -> shulkerBox(DyeColor.LIGHT_GRAY, MapColor.COLOR_LIGHT_GRAY));
        ThemedBlocks.add("cyan_shulker_box", Blocks.CYAN_SHULKER_BOX, () -> shulkerBox(DyeColor.CYAN, MapColor.COLOR_CYAN));
        ThemedBlocks.add("purple_shulker_box", Blocks.PURPLE_SHULKER_BOX, () -> shulkerBox(DyeColor.PURPLE, MapColor.COLOR_PURPLE));
        ThemedBlocks.add("blue_shulker_box", Blocks.BLUE_SHULKER_BOX, () -> shulkerBox(DyeColor.BLUE, MapColor.COLOR_BLUE));
        ThemedBlocks.add("brown_shulker_box", Blocks.BROWN_SHULKER_BOX, () -> shulkerBox(DyeColor.BROWN, MapColor.COLOR_BROWN));
        ThemedBlocks.add("green_shulker_box", Blocks.GREEN_SHULKER_BOX, () -> shulkerBox(DyeColor.GREEN, MapColor.COLOR_GREEN));
        ThemedBlocks.add("red_shulker_box", Blocks.RED_SHULKER_BOX, () -> shulkerBox(DyeColor.RED, MapColor.COLOR_RED));
        ThemedBlocks.add("black_shulker_box", Blocks.BLACK_SHULKER_BOX, () -> shulkerBox(DyeColor.BLACK, MapColor.COLOR_BLACK));
        // Glazed terracotta keeps GlazedTerracottaBlock, a horizontally facing block, so it can
        // still be placed in different rotations. The colour list stops at lime and continues at
        // pink in ThemedBlockFactories13.
        ThemedBlocks.add("white_glazed_terracotta", Blocks.WHITE_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.WHITE_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("orange_glazed_terracotta", Blocks.ORANGE_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.ORANGE_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("magenta_glazed_terracotta", Blocks.MAGENTA_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.MAGENTA_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("light_blue_glazed_terracotta", Blocks.LIGHT_BLUE_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.LIGHT_BLUE_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("yellow_glazed_terracotta", Blocks.YELLOW_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.YELLOW_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("lime_glazed_terracotta", Blocks.LIME_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.LIME_GLAZED_TERRACOTTA)));
    }
}
