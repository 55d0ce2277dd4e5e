/*
 * Registers themed copies of a run of vanilla blocks by calling ThemedBlocks.add once per block.
 * Each call passes the registry path, the vanilla block it mirrors, and a supplier that constructs
 * the replacement. Most suppliers copy every property of the vanilla block with ofFullCopy and
 * call the same block class. Beds and pistons go through the bed and pistonBase helpers inherited
 * from ThemedFactorySupport. No state is kept here, and each entry is handed over as a lambda, so
 * no block is constructed until its supplier is invoked.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DeadBushBlock;
import net.minecraft.world.level.block.DetectorRailBlock;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.SeagrassBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.TallSeagrassBlock;
import net.minecraft.world.level.block.WebBlock;
import net.minecraft.world.level.block.piston.MovingPistonBlock;
import net.minecraft.world.level.block.piston.PistonHeadBlock;

/**
 * Themed counterparts of the vanilla blocks sandstone to moving_piston, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories2 extends ThemedFactorySupport {
    /**
     * Each call names the same vanilla constant twice: once as the second argument to add and once
     * inside ofFullCopy. Changing one without the other would pair a themed block with properties
     * copied from a different vanilla block.
     */
    static void register() {
        ThemedBlocks.add("sandstone", Blocks.SANDSTONE, () -> new Block(ofFullCopy(Blocks.SANDSTONE)));
        ThemedBlocks.add("chiseled_sandstone", Blocks.CHISELED_SANDSTONE, () -> new Block(ofFullCopy(Blocks.CHISELED_SANDSTONE)));
        ThemedBlocks.add("cut_sandstone", Blocks.CUT_SANDSTONE, () -> new Block(ofFullCopy(Blocks.CUT_SANDSTONE)));
        ThemedBlocks.add("note_block", Blocks.NOTE_BLOCK, () -> new NoteBlock(ofFullCopy(Blocks.NOTE_BLOCK)));
        // The sixteen beds differ only in the DyeColor handed to the bed helper. For example,
        // white_bed passes DyeColor.WHITE, so the colour comes from that argument and not from a
        // property copy on this line.
        ThemedBlocks.add("white_bed", Blocks.WHITE_BED, () -> bed(DyeColor.WHITE));
        ThemedBlocks.add("orange_bed", Blocks.ORANGE_BED, () -> bed(DyeColor.ORANGE));
        ThemedBlocks.add("magenta_bed", Blocks.MAGENTA_BED, () -> bed(DyeColor.MAGENTA));
        ThemedBlocks.add("light_blue_bed", Blocks.LIGHT_BLUE_BED, () -> bed(DyeColor.LIGHT_BLUE));
        ThemedBlocks.add("yellow_bed", Blocks.YELLOW_BED, () -> bed(DyeColor.YELLOW));
        ThemedBlocks.add("lime_bed", Blocks.LIME_BED, () -> bed(DyeColor.LIME));
        ThemedBlocks.add("pink_bed", Blocks.PINK_BED, () -> bed(DyeColor.PINK));
        ThemedBlocks.add("gray_bed", Blocks.GRAY_BED, () -> bed(DyeColor.GRAY));
        ThemedBlocks.add("light_gray_bed", Blocks.LIGHT_GRAY_BED, () -> bed(DyeColor.LIGHT_GRAY));
        ThemedBlocks.add("cyan_bed", Blocks.CYAN_BED, () -> bed(DyeColor.CYAN));
        ThemedBlocks.add("purple_bed", Blocks.PURPLE_BED, () -> bed(DyeColor.PURPLE));
        ThemedBlocks.add("blue_bed", Blocks.BLUE_BED, () -> bed(DyeColor.BLUE));
        ThemedBlocks.add("brown_bed", Blocks.BROWN_BED, () -> bed(DyeColor.BROWN));
        ThemedBlocks.add("green_bed", Blocks.GREEN_BED, () -> bed(DyeColor.GREEN));
        ThemedBlocks.add("red_bed", Blocks.RED_BED, () -> bed(DyeColor.RED));
        ThemedBlocks.add("black_bed", Blocks.BLACK_BED, () -> bed(DyeColor.BLACK));
        // Rails keep their vanilla classes, so powered and detector behaviour comes from
        // PoweredRailBlock and DetectorRailBlock, combined with the copied properties.
        ThemedBlocks.add("powered_rail", Blocks.POWERED_RAIL, () -> new PoweredRailBlock(ofFullCopy(Blocks.POWERED_RAIL)));
        ThemedBlocks.add("detector_rail", Blocks.DETECTOR_RAIL, () -> new DetectorRailBlock(ofFullCopy(Blocks.DETECTOR_RAIL)));
        // Sticky and plain pistons share pistonBase, with true here and false for the plain piston
        // further down. The flag is the only difference between the two entries.
        ThemedBlocks.add("sticky_piston", Blocks.STICKY_PISTON, () -> pistonBase(true));
        ThemedBlocks.add("cobweb", Blocks.COBWEB, () -> new WebBlock(ofFullCopy(Blocks.COBWEB)));
        // short_grass and fern share TallGrassBlock, and only the properties copied from their own
        // vanilla block tell them apart.
        ThemedBlocks.add("short_grass", Blocks.SHORT_GRASS, () -> new TallGrassBlock(ofFullCopy(Blocks.SHORT_GRASS)));
        ThemedBlocks.add("fern", Blocks.FERN, () -> new TallGrassBlock(ofFullCopy(Blocks.FERN)));
        ThemedBlocks.add("dead_bush", Blocks.DEAD_BUSH, () -> new DeadBushBlock(ofFullCopy(Blocks.DEAD_BUSH)));
        ThemedBlocks.add("seagrass", Blocks.SEAGRASS, () -> new SeagrassBlock(ofFullCopy(Blocks.SEAGRASS)));
        ThemedBlocks.add("tall_seagrass", Blocks.TALL_SEAGRASS, () -> new TallSeagrassBlock(ofFullCopy(Blocks.TALL_SEAGRASS)));
        ThemedBlocks.add("piston", Blocks.PISTON, () -> pistonBase(false));
        // piston_head and moving_piston are built directly from their vanilla classes with copied
        // properties, unlike the two piston bases, which go through a helper.
        ThemedBlocks.add("piston_head", Blocks.PISTON_HEAD, () -> new PistonHeadBlock(ofFullCopy(Blocks.PISTON_HEAD)));
        // The sixteen wool colours are plain Block instances. The colour lives only in the
        // properties copied from each vanilla wool block, so no DyeColor is passed.
        ThemedBlocks.add("white_wool", Blocks.WHITE_WOOL, () -> new Block(ofFullCopy(Blocks.WHITE_WOOL)));
        ThemedBlocks.add("orange_wool", Blocks.ORANGE_WOOL, () -> new Block(ofFullCopy(Blocks.ORANGE_WOOL)));
        ThemedBlocks.add("magenta_wool", Blocks.MAGENTA_WOOL, () -> new Block(ofFullCopy(Blocks.MAGENTA_WOOL)));
        ThemedBlocks.add("light_blue_wool", Blocks.LIGHT_BLUE_WOOL, () -> new Block(ofFullCopy(Blocks.LIGHT_BLUE_WOOL)));
        ThemedBlocks.add("yellow_wool", Blocks.YELLOW_WOOL, () -> new Block(ofFullCopy(Blocks.YELLOW_WOOL)));
        ThemedBlocks.add("lime_wool", Blocks.LIME_WOOL, () -> new Block(ofFullCopy(Blocks.LIME_WOOL)));
        ThemedBlocks.add("pink_wool", Blocks.PINK_WOOL, () -> new Block(ofFullCopy(Blocks.PINK_WOOL)));
        ThemedBlocks.add("gray_wool", Blocks.GRAY_WOOL, () -> new Block(ofFullCopy(Blocks.GRAY_WOOL)));
        ThemedBlocks.add("light_gray_wool", Blocks.LIGHT_GRAY_WOOL, () -> new Block(ofFullCopy(Blocks.LIGHT_GRAY_WOOL)));
        ThemedBlocks.add("cyan_wool", Blocks.CYAN_WOOL, () -> new Block(ofFullCopy(Blocks.CYAN_WOOL)));
        ThemedBlocks.add("purple_wool", Blocks.PURPLE_WOOL, () -> new Block(ofFullCopy(Blocks.PURPLE_WOOL)));
        ThemedBlocks.add("blue_wool", Blocks.BLUE_WOOL, () -> new Block(ofFullCopy(Blocks.BLUE_WOOL)));
        ThemedBlocks.add("brown_wool", Blocks.BROWN_WOOL, () -> new Block(ofFullCopy(Blocks.BROWN_WOOL)));
        ThemedBlocks.add("green_wool", Blocks.GREEN_WOOL, () -> new Block(ofFullCopy(Blocks.GREEN_WOOL)));
        ThemedBlocks.add("red_wool", Blocks.RED_WOOL, () -> new Block(ofFullCopy(Blocks.RED_WOOL)));
        ThemedBlocks.add("black_wool", Blocks.BLACK_WOOL, () -> new Block(ofFullCopy(Blocks.BLACK_WOOL)));
        ThemedBlocks.add("moving_piston", Blocks.MOVING_PISTON, () -> new MovingPistonBlock(ofFullCopy(Blocks.MOVING_PISTON)));
    }
}
