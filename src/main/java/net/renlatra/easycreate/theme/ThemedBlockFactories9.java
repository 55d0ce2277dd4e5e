/*
 * Queues themed copies of the last terracotta colours, the stained glass panes, wooden and
 * prismarine stairs, prismarine blocks and slabs, and the first wool carpets. Each add call pairs
 * an id and its vanilla source with a lambda, and that lambda later builds the block from
 * ofFullCopy properties plus any constructor argument the vanilla class takes, such as a dye
 * colour or block set type. The stairs are the only entries that look up another themed block: the
 * wooden stairs need planks from an earlier factory class, and the prismarine stairs need the
 * three prismarine blocks added just above them.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HayBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SlimeBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WoolCarpetBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Themed counterparts of the vanilla blocks green_terracotta to cyan_carpet, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories9 extends ThemedFactorySupport {
    static void register() {
        // These three finish the terracotta colours, which continue from the earlier factory class
        // that stops at brown.
        ThemedBlocks.add("green_terracotta", Blocks.GREEN_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.GREEN_TERRACOTTA)));
        ThemedBlocks.add("red_terracotta", Blocks.RED_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.RED_TERRACOTTA)));
        ThemedBlocks.add("black_terracotta", Blocks.BLACK_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.BLACK_TERRACOTTA)));
        // The DyeColor is the colour the pane reports for tinting a beacon beam. It has to agree
        // with the vanilla pane being copied, because nothing here checks that pairing.
        ThemedBlocks.add("white_stained_glass_pane", Blocks.WHITE_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.WHITE, ofFullCopy(Blocks.WHITE_STAINED_GLASS_PANE)));
        ThemedBlocks.add("orange_stained_glass_pane", Blocks.ORANGE_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.ORANGE, ofFullCopy(Blocks.ORANGE_STAINED_GLASS_PANE)));
        ThemedBlocks.add("magenta_stained_glass_pane", Blocks.MAGENTA_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.MAGENTA, ofFullCopy(Blocks.MAGENTA_STAINED_GLASS_PANE)));
        ThemedBlocks.add("light_blue_stained_glass_pane", Blocks.LIGHT_BLUE_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.LIGHT_BLUE, ofFullCopy(Blocks.LIGHT_BLUE_STAINED_GLASS_PANE)));
        ThemedBlocks.add("yellow_stained_glass_pane", Blocks.YELLOW_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.YELLOW, ofFullCopy(Blocks.YELLOW_STAINED_GLASS_PANE)));
        ThemedBlocks.add("lime_stained_glass_pane", Blocks.LIME_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.LIME, ofFullCopy(Blocks.LIME_STAINED_GLASS_PANE)));
        ThemedBlocks.add("pink_stained_glass_pane", Blocks.PINK_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.PINK, ofFullCopy(Blocks.PINK_STAINED_GLASS_PANE)));
        ThemedBlocks.add("gray_stained_glass_pane", Blocks.GRAY_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.GRAY, ofFullCopy(Blocks.GRAY_STAINED_GLASS_PANE)));
        ThemedBlocks.add("light_gray_stained_glass_pane", Blocks.LIGHT_GRAY_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.LIGHT_GRAY, ofFullCopy(Blocks.LIGHT_GRAY_STAINED_GLASS_PANE)));
        ThemedBlocks.add("cyan_stained_glass_pane", Blocks.CYAN_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.CYAN, ofFullCopy(Blocks.CYAN_STAINED_GLASS_PANE)));
        ThemedBlocks.add("purple_stained_glass_pane", Blocks.PURPLE_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.PURPLE, ofFullCopy(Blocks.PURPLE_STAINED_GLASS_PANE)));
        ThemedBlocks.add("blue_stained_glass_pane", Blocks.BLUE_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.BLUE, ofFullCopy(Blocks.BLUE_STAINED_GLASS_PANE)));
        ThemedBlocks.add("brown_stained_glass_pane", Blocks.BROWN_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.BROWN, ofFullCopy(Blocks.BROWN_STAINED_GLASS_PANE)));
        ThemedBlocks.add("green_stained_glass_pane", Blocks.GREEN_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.GREEN, ofFullCopy(Blocks.GREEN_STAINED_GLASS_PANE)));
        ThemedBlocks.add("red_stained_glass_pane", Blocks.RED_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.RED, ofFullCopy(Blocks.RED_STAINED_GLASS_PANE)));
        ThemedBlocks.add("black_stained_glass_pane", Blocks.BLACK_STAINED_GLASS_PANE, () -> new StainedGlassPaneBlock(DyeColor.BLACK, ofFullCopy(Blocks.BLACK_STAINED_GLASS_PANE)));
        // Each wooden stair gets the themed planks of its wood; those planks come from an earlier
        // factory class, which must have run before these lambdas do.
        ThemedBlocks.add("acacia_stairs", Blocks.ACACIA_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.ACACIA_PLANKS)));
        ThemedBlocks.add("cherry_stairs", Blocks.CHERRY_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.CHERRY_PLANKS)));
        ThemedBlocks.add("dark_oak_stairs", Blocks.DARK_OAK_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.DARK_OAK_PLANKS)));
        ThemedBlocks.add("mangrove_stairs", Blocks.MANGROVE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.MANGROVE_PLANKS)));
        ThemedBlocks.add("bamboo_stairs", Blocks.BAMBOO_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.BAMBOO_PLANKS)));
        // The mosaic stair is based on the bamboo mosaic block, not on bamboo planks like the
        // stair above it.
        ThemedBlocks.add("bamboo_mosaic_stairs", Blocks.BAMBOO_MOSAIC_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.BAMBOO_MOSAIC)));
        // SlimeBlock supplies the bounce and the softened landing, while friction and sound come
        // from the copied properties.
        ThemedBlocks.add("slime_block", Blocks.SLIME_BLOCK, () -> new SlimeBlock(ofFullCopy(Blocks.SLIME_BLOCK)));
        // Through the IRON set type a hand cannot open this trapdoor, so only redstone toggles it.
        ThemedBlocks.add("iron_trapdoor", Blocks.IRON_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.IRON, ofFullCopy(Blocks.IRON_TRAPDOOR)));
        ThemedBlocks.add("prismarine", Blocks.PRISMARINE, () -> new Block(ofFullCopy(Blocks.PRISMARINE)));
        ThemedBlocks.add("prismarine_bricks", Blocks.PRISMARINE_BRICKS, () -> new Block(ofFullCopy(Blocks.PRISMARINE_BRICKS)));
        ThemedBlocks.add("dark_prismarine", Blocks.DARK_PRISMARINE, () -> new Block(ofFullCopy(Blocks.DARK_PRISMARINE)));
        // Each prismarine stair is built from the matching themed block added just above; the
        // three slabs that follow take no base block and need no ordering.
        ThemedBlocks.add("prismarine_stairs", Blocks.PRISMARINE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.PRISMARINE)));
        ThemedBlocks.add("prismarine_brick_stairs", Blocks.PRISMARINE_BRICK_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.PRISMARINE_BRICKS)));
        ThemedBlocks.add("dark_prismarine_stairs", Blocks.DARK_PRISMARINE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.DARK_PRISMARINE)));
        ThemedBlocks.add("prismarine_slab", Blocks.PRISMARINE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.PRISMARINE_SLAB)));
        ThemedBlocks.add("prismarine_brick_slab", Blocks.PRISMARINE_BRICK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.PRISMARINE_BRICK_SLAB)));
        ThemedBlocks.add("dark_prismarine_slab", Blocks.DARK_PRISMARINE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.DARK_PRISMARINE_SLAB)));
        // The sea lantern is a plain block whose light level comes only from the copied
        // properties.
        ThemedBlocks.add("sea_lantern", Blocks.SEA_LANTERN, () -> new Block(ofFullCopy(Blocks.SEA_LANTERN)));
        // HayBlock is a pillar block that also cuts the fall damage of anything landing on it to a
        // fifth.
        ThemedBlocks.add("hay_block", Blocks.HAY_BLOCK, () -> new HayBlock(ofFullCopy(Blocks.HAY_BLOCK)));
        // WoolCarpetBlock keeps the DyeColor passed to it, so each carpet reports its own colour
        // apart from its properties.
        ThemedBlocks.add("white_carpet", Blocks.WHITE_CARPET, () -> new WoolCarpetBlock(DyeColor.WHITE, ofFullCopy(Blocks.WHITE_CARPET)));
        ThemedBlocks.add("orange_carpet", Blocks.ORANGE_CARPET, () -> new WoolCarpetBlock(DyeColor.ORANGE, ofFullCopy(Blocks.ORANGE_CARPET)));
        ThemedBlocks.add("magenta_carpet", Blocks.MAGENTA_CARPET, () -> new WoolCarpetBlock(DyeColor.MAGENTA, ofFullCopy(Blocks.MAGENTA_CARPET)));
        ThemedBlocks.add("light_blue_carpet", Blocks.LIGHT_BLUE_CARPET, () -> new WoolCarpetBlock(DyeColor.LIGHT_BLUE, ofFullCopy(Blocks.LIGHT_BLUE_CARPET)));
        ThemedBlocks.add("yellow_carpet", Blocks.YELLOW_CARPET, () -> new WoolCarpetBlock(DyeColor.YELLOW, ofFullCopy(Blocks.YELLOW_CARPET)));
        ThemedBlocks.add("lime_carpet", Blocks.LIME_CARPET, () -> new WoolCarpetBlock(DyeColor.LIME, ofFullCopy(Blocks.LIME_CARPET)));
        ThemedBlocks.add("pink_carpet", Blocks.PINK_CARPET, () -> new WoolCarpetBlock(DyeColor.PINK, ofFullCopy(Blocks.PINK_CARPET)));
        ThemedBlocks.add("gray_carpet", Blocks.GRAY_CARPET, () -> new WoolCarpetBlock(DyeColor.GRAY, ofFullCopy(Blocks.GRAY_CARPET)));
        ThemedBlocks.add("light_gray_carpet", Blocks.LIGHT_GRAY_CARPET, () -> new WoolCarpetBlock(DyeColor.LIGHT_GRAY, ofFullCopy(Blocks.LIGHT_GRAY_CARPET)));
        ThemedBlocks.add("cyan_carpet", Blocks.CYAN_CARPET, () -> new WoolCarpetBlock(DyeColor.CYAN, ofFullCopy(Blocks.CYAN_CARPET)));
    }
}
