/*
 * Registers themed replacements for a run of deepslate, raw-ore, froglight, frogspawn and pot
 * blocks, one ThemedBlocks.add call each with registry path, vanilla block and a constructing
 * supplier. Most suppliers copy the vanilla properties and reuse the vanilla class. Stairs and
 * potted plants go through the stair and flowerPot helpers from ThemedFactorySupport, fed with
 * themed blocks from ThemeHooks.themedBlock. Those lookups sit inside the lambdas, so they run
 * only when each supplier is invoked.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.FrogspawnBlock;
import net.minecraft.world.level.block.InfestedRotatedPillarBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.WallBlock;

/**
 * Themed counterparts of the vanilla blocks polished_deepslate_slab to decorated_pot, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories20 extends ThemedFactorySupport {
    static void register() {
        ThemedBlocks.add("polished_deepslate_slab", Blocks.POLISHED_DEEPSLATE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.POLISHED_DEEPSLATE_SLAB)));
        ThemedBlocks.add("polished_deepslate_wall", Blocks.POLISHED_DEEPSLATE_WALL, () -> new WallBlock(ofFullCopy(Blocks.POLISHED_DEEPSLATE_WALL)));
        ThemedBlocks.add("deepslate_tiles", Blocks.DEEPSLATE_TILES, () -> new Block(ofFullCopy(Blocks.DEEPSLATE_TILES)));
        // The stair is built from the themed deepslate_tiles block added on the line above, not
        // from the vanilla one. The themed tile block is therefore the base this supplier reads
        // when it runs; the same holds for the brick stair and deepslate_bricks.
        ThemedBlocks.add("deepslate_tile_stairs", Blocks.DEEPSLATE_TILE_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.DEEPSLATE_TILES)));
        // Slabs and walls take no base block and copy their own vanilla properties, unlike the
        // stairs placed between them.
        ThemedBlocks.add("deepslate_tile_slab", Blocks.DEEPSLATE_TILE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.DEEPSLATE_TILE_SLAB)));
        ThemedBlocks.add("deepslate_tile_wall", Blocks.DEEPSLATE_TILE_WALL, () -> new WallBlock(ofFullCopy(Blocks.DEEPSLATE_TILE_WALL)));
        ThemedBlocks.add("deepslate_bricks", Blocks.DEEPSLATE_BRICKS, () -> new Block(ofFullCopy(Blocks.DEEPSLATE_BRICKS)));
        ThemedBlocks.add("deepslate_brick_stairs", Blocks.DEEPSLATE_BRICK_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.DEEPSLATE_BRICKS)));
        ThemedBlocks.add("deepslate_brick_slab", Blocks.DEEPSLATE_BRICK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.DEEPSLATE_BRICK_SLAB)));
        ThemedBlocks.add("deepslate_brick_wall", Blocks.DEEPSLATE_BRICK_WALL, () -> new WallBlock(ofFullCopy(Blocks.DEEPSLATE_BRICK_WALL)));
        ThemedBlocks.add("chiseled_deepslate", Blocks.CHISELED_DEEPSLATE, () -> new Block(ofFullCopy(Blocks.CHISELED_DEEPSLATE)));
        ThemedBlocks.add("cracked_deepslate_bricks", Blocks.CRACKED_DEEPSLATE_BRICKS, () -> new Block(ofFullCopy(Blocks.CRACKED_DEEPSLATE_BRICKS)));
        ThemedBlocks.add("cracked_deepslate_tiles", Blocks.CRACKED_DEEPSLATE_TILES, () -> new Block(ofFullCopy(Blocks.CRACKED_DEEPSLATE_TILES)));
        // InfestedRotatedPillarBlock receives the themed DEEPSLATE as its host block, so this
        // infested block is paired with the themed deepslate rather than vanilla deepslate.
        ThemedBlocks.add("infested_deepslate", Blocks.INFESTED_DEEPSLATE, () -> new InfestedRotatedPillarBlock(ThemeHooks.themedBlock(Blocks.DEEPSLATE), ofFullCopy(Blocks.INFESTED_DEEPSLATE)));
        ThemedBlocks.add("smooth_basalt", Blocks.SMOOTH_BASALT, () -> new Block(ofFullCopy(Blocks.SMOOTH_BASALT)));
        ThemedBlocks.add("raw_iron_block", Blocks.RAW_IRON_BLOCK, () -> new Block(ofFullCopy(Blocks.RAW_IRON_BLOCK)));
        ThemedBlocks.add("raw_copper_block", Blocks.RAW_COPPER_BLOCK, () -> new Block(ofFullCopy(Blocks.RAW_COPPER_BLOCK)));
        ThemedBlocks.add("raw_gold_block", Blocks.RAW_GOLD_BLOCK, () -> new Block(ofFullCopy(Blocks.RAW_GOLD_BLOCK)));
        // Both potted azalea entries pass the themed plant to flowerPot, so each pot is tied to
        // the themed AZALEA or FLOWERING_AZALEA block rather than the vanilla one.
        ThemedBlocks.add("potted_azalea_bush", Blocks.POTTED_AZALEA_BUSH, () -> flowerPot(ThemeHooks.themedBlock(Blocks.AZALEA)));
        ThemedBlocks.add("potted_flowering_azalea_bush", Blocks.POTTED_FLOWERING_AZALEA_BUSH, () -> flowerPot(ThemeHooks.themedBlock(Blocks.FLOWERING_AZALEA)));
        // The three froglights are RotatedPillarBlock instances that differ only in the properties
        // copied from each vanilla froglight.
        ThemedBlocks.add("ochre_froglight", Blocks.OCHRE_FROGLIGHT, () -> new RotatedPillarBlock(ofFullCopy(Blocks.OCHRE_FROGLIGHT)));
        ThemedBlocks.add("verdant_froglight", Blocks.VERDANT_FROGLIGHT, () -> new RotatedPillarBlock(ofFullCopy(Blocks.VERDANT_FROGLIGHT)));
        ThemedBlocks.add("pearlescent_froglight", Blocks.PEARLESCENT_FROGLIGHT, () -> new RotatedPillarBlock(ofFullCopy(Blocks.PEARLESCENT_FROGLIGHT)));
        ThemedBlocks.add("frogspawn", Blocks.FROGSPAWN, () -> new FrogspawnBlock(ofFullCopy(Blocks.FROGSPAWN)));
        ThemedBlocks.add("reinforced_deepslate", Blocks.REINFORCED_DEEPSLATE, () -> new Block(ofFullCopy(Blocks.REINFORCED_DEEPSLATE)));
        ThemedBlocks.add("decorated_pot", Blocks.DECORATED_POT, () -> new DecoratedPotBlock(ofFullCopy(Blocks.DECORATED_POT)));
    }
}
