/*
 * Adds the themed replacement for each vanilla block in this slice through ThemedBlocks.add,
 * pairing a registry path and the vanilla block with a supplier that builds the new block. Plain
 * storage and stone blocks wrap ofFullCopy in Block, while stairs, flower pots and candles are
 * built by helpers inherited from ThemedFactorySupport. Several suppliers look up blocks added by
 * ThemedBlockFactories16, such as warped_sign and the nether fungi and roots. Those entries must
 * already resolve when these suppliers run.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.CryingObsidianBlock;
import net.minecraft.world.level.block.HoneyBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.TargetBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;

/**
 * Themed counterparts of the vanilla blocks warped_wall_sign to purple_candle, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories17 extends ThemedFactorySupport {
    static void register() {
        // The wall sign copies its vanilla properties but takes its drops from the themed
        // warped_sign, which ThemedBlockFactories16 adds, so it drops the themed standing sign.
        ThemedBlocks.add("warped_wall_sign", Blocks.WARPED_WALL_SIGN, () -> new WallSignBlock(WoodType.WARPED, ofFullCopy(Blocks.WARPED_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.WARPED_SIGN))));
        ThemedBlocks.add("composter", Blocks.COMPOSTER, () -> new ComposterBlock(ofFullCopy(Blocks.COMPOSTER)));
        ThemedBlocks.add("target", Blocks.TARGET, () -> new TargetBlock(ofFullCopy(Blocks.TARGET)));
        // Bee nest and beehive share BeehiveBlock, and they differ only in the properties copied
        // from each vanilla block.
        ThemedBlocks.add("bee_nest", Blocks.BEE_NEST, () -> new BeehiveBlock(ofFullCopy(Blocks.BEE_NEST)));
        ThemedBlocks.add("beehive", Blocks.BEEHIVE, () -> new BeehiveBlock(ofFullCopy(Blocks.BEEHIVE)));
        ThemedBlocks.add("honey_block", Blocks.HONEY_BLOCK, () -> new HoneyBlock(ofFullCopy(Blocks.HONEY_BLOCK)));
        ThemedBlocks.add("honeycomb_block", Blocks.HONEYCOMB_BLOCK, () -> new Block(ofFullCopy(Blocks.HONEYCOMB_BLOCK)));
        ThemedBlocks.add("netherite_block", Blocks.NETHERITE_BLOCK, () -> new Block(ofFullCopy(Blocks.NETHERITE_BLOCK)));
        ThemedBlocks.add("ancient_debris", Blocks.ANCIENT_DEBRIS, () -> new Block(ofFullCopy(Blocks.ANCIENT_DEBRIS)));
        ThemedBlocks.add("crying_obsidian", Blocks.CRYING_OBSIDIAN, () -> new CryingObsidianBlock(ofFullCopy(Blocks.CRYING_OBSIDIAN)));
        ThemedBlocks.add("respawn_anchor", Blocks.RESPAWN_ANCHOR, () -> new RespawnAnchorBlock(ofFullCopy(Blocks.RESPAWN_ANCHOR)));
        // Each potted plant passes the themed plant to flowerPot, so the pot is given the themed
        // crimson fungus rather than the vanilla one. The four fungi and roots referenced here are
        // all added in ThemedBlockFactories16.
        ThemedBlocks.add("potted_crimson_fungus", Blocks.POTTED_CRIMSON_FUNGUS, () -> flowerPot(ThemeHooks.themedBlock(Blocks.CRIMSON_FUNGUS)));
        ThemedBlocks.add("potted_warped_fungus", Blocks.POTTED_WARPED_FUNGUS, () -> flowerPot(ThemeHooks.themedBlock(Blocks.WARPED_FUNGUS)));
        ThemedBlocks.add("potted_crimson_roots", Blocks.POTTED_CRIMSON_ROOTS, () -> flowerPot(ThemeHooks.themedBlock(Blocks.CRIMSON_ROOTS)));
        ThemedBlocks.add("potted_warped_roots", Blocks.POTTED_WARPED_ROOTS, () -> flowerPot(ThemeHooks.themedBlock(Blocks.WARPED_ROOTS)));
        ThemedBlocks.add("lodestone", Blocks.LODESTONE, () -> new Block(ofFullCopy(Blocks.LODESTONE)));
        ThemedBlocks.add("blackstone", Blocks.BLACKSTONE, () -> new Block(ofFullCopy(Blocks.BLACKSTONE)));
        // Stone stairs use the stair helper with the themed full block as their base. Blackstone
        // is added just above, and each stairs entry below is linked to its plain, brick or
        // polished block in the same way.
        ThemedBlocks.add("blackstone_stairs", Blocks.BLACKSTONE_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.BLACKSTONE)));
        ThemedBlocks.add("blackstone_wall", Blocks.BLACKSTONE_WALL, () -> new WallBlock(ofFullCopy(Blocks.BLACKSTONE_WALL)));
        ThemedBlocks.add("blackstone_slab", Blocks.BLACKSTONE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.BLACKSTONE_SLAB)));
        ThemedBlocks.add("polished_blackstone", Blocks.POLISHED_BLACKSTONE, () -> new Block(ofFullCopy(Blocks.POLISHED_BLACKSTONE)));
        ThemedBlocks.add("polished_blackstone_bricks", Blocks.POLISHED_BLACKSTONE_BRICKS, () -> new Block(ofFullCopy(Blocks.POLISHED_BLACKSTONE_BRICKS)));
        ThemedBlocks.add("cracked_polished_blackstone_bricks", Blocks.CRACKED_POLISHED_BLACKSTONE_BRICKS, () -> new Block(ofFullCopy(Blocks.CRACKED_POLISHED_BLACKSTONE_BRICKS)));
        ThemedBlocks.add("chiseled_polished_blackstone", Blocks.CHISELED_POLISHED_BLACKSTONE, () -> new Block(ofFullCopy(Blocks.CHISELED_POLISHED_BLACKSTONE)));
        ThemedBlocks.add("polished_blackstone_brick_slab", Blocks.POLISHED_BLACKSTONE_BRICK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.POLISHED_BLACKSTONE_BRICK_SLAB)));
        // The brick stairs take the themed polished_blackstone_bricks as their base, not the brick
        // slab added just before.
        ThemedBlocks.add("polished_blackstone_brick_stairs", Blocks.POLISHED_BLACKSTONE_BRICK_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.POLISHED_BLACKSTONE_BRICKS)));
        ThemedBlocks.add("polished_blackstone_brick_wall", Blocks.POLISHED_BLACKSTONE_BRICK_WALL, () -> new WallBlock(ofFullCopy(Blocks.POLISHED_BLACKSTONE_BRICK_WALL)));
        ThemedBlocks.add("gilded_blackstone", Blocks.GILDED_BLACKSTONE, () -> new Block(ofFullCopy(Blocks.GILDED_BLACKSTONE)));
        // Polished blackstone stairs come after the brick variants but still resolve
        // polished_blackstone, which is added earlier in this method.
        ThemedBlocks.add("polished_blackstone_stairs", Blocks.POLISHED_BLACKSTONE_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.POLISHED_BLACKSTONE)));
        ThemedBlocks.add("polished_blackstone_slab", Blocks.POLISHED_BLACKSTONE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.POLISHED_BLACKSTONE_SLAB)));
        ThemedBlocks.add("polished_blackstone_pressure_plate", Blocks.POLISHED_BLACKSTONE_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.POLISHED_BLACKSTONE, ofFullCopy(Blocks.POLISHED_BLACKSTONE_PRESSURE_PLATE)));
        // Unlike the wooden buttons built by woodenButton, this button is constructed directly.
        // The 20 is how many ticks it stays pressed, which is one second at twenty ticks per
        // second.
        ThemedBlocks.add("polished_blackstone_button", Blocks.POLISHED_BLACKSTONE_BUTTON, () -> new ButtonBlock(BlockSetType.POLISHED_BLACKSTONE, 20, ofFullCopy(Blocks.POLISHED_BLACKSTONE_BUTTON)));
        ThemedBlocks.add("polished_blackstone_wall", Blocks.POLISHED_BLACKSTONE_WALL, () -> new WallBlock(ofFullCopy(Blocks.POLISHED_BLACKSTONE_WALL)));
        ThemedBlocks.add("chiseled_nether_bricks", Blocks.CHISELED_NETHER_BRICKS, () -> new Block(ofFullCopy(Blocks.CHISELED_NETHER_BRICKS)));
        ThemedBlocks.add("cracked_nether_bricks", Blocks.CRACKED_NETHER_BRICKS, () -> new Block(ofFullCopy(Blocks.CRACKED_NETHER_BRICKS)));
        ThemedBlocks.add("quartz_bricks", Blocks.QUARTZ_BRICKS, () -> new Block(ofFullCopy(Blocks.QUARTZ_BRICKS)));
        // Candles go through the candle helper with only a map colour. The colours follow vanilla
        // rather than the block name: the plain candle uses SAND, white uses WOOL and lime uses
        // COLOR_LIGHT_GREEN.
        ThemedBlocks.add("candle", Blocks.CANDLE, () -> candle(MapColor.SAND));
        ThemedBlocks.add("white_candle", Blocks.WHITE_CANDLE, () -> candle(MapColor.WOOL));
        ThemedBlocks.add("orange_candle", Blocks.ORANGE_CANDLE, () -> candle(MapColor.COLOR_ORANGE));
        ThemedBlocks.add("magenta_candle", Blocks.MAGENTA_CANDLE, () -> candle(MapColor.COLOR_MAGENTA));
        ThemedBlocks.add("light_blue_candle", Blocks.LIGHT_BLUE_CANDLE, () -> candle(MapColor.COLOR_LIGHT_BLUE));
        ThemedBlocks.add("yellow_candle", Blocks.YELLOW_CANDLE, () -> candle(MapColor.COLOR_YELLOW));
        ThemedBlocks.add("lime_candle", Blocks.LIME_CANDLE, () -> candle(MapColor.COLOR_LIGHT_GREEN));
        ThemedBlocks.add("pink_candle", Blocks.PINK_CANDLE, () -> candle(MapColor.COLOR_PINK));
        ThemedBlocks.add("gray_candle", Blocks.GRAY_CANDLE, () -> candle(MapColor.COLOR_GRAY));
        ThemedBlocks.add("light_gray_candle", Blocks.LIGHT_GRAY_CANDLE, () -> candle(MapColor.COLOR_LIGHT_GRAY));
        ThemedBlocks.add("cyan_candle", Blocks.CYAN_CANDLE, () -> candle(MapColor.COLOR_CYAN));
        ThemedBlocks.add("purple_candle", Blocks.PURPLE_CANDLE, () -> candle(MapColor.COLOR_PURPLE));
    }
}
