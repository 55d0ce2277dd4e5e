/*
 * Builds the mapping from vanilla blocks and items to their corrupted Ecreate counterparts and
 * applies it to blocks. setup feeds every pair into ThemeHooks, and block and state then read
 * those mappings back through ThemeHooks. chunk rewrites the block states of a generated chunk in
 * a themed dimension, using the same lookup. setup has to run before any themed lookup, because
 * the other methods only see what it has registered.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

public final class EcreateWorldPalette {
    /**
     * Each .get() needs the ModBlocks and ModItems entries to be registered already, so this can
     * only run after registration has finished.
     */
    public static void setup() {
        // The two portals go through register, while every other pair below goes through prefer.
        ThemeHooks.register(Blocks.NETHER_PORTAL, ModBlocks.ECREATE_NETHER_PORTAL.get());
        ThemeHooks.register(Blocks.END_PORTAL, ModBlocks.ECREATE_END_PORTAL.get());
        ThemeHooks.prefer(Blocks.IRON_BLOCK, ModBlocks.ECREATE_CORRUPTED_IRON_BLOCK.get());
        ThemeHooks.prefer(Blocks.COPPER_BLOCK, ModBlocks.ECREATE_CORRUPTED_COPPER_BLOCK.get());
        ThemeHooks.prefer(Blocks.GOLD_BLOCK, ModBlocks.ECREATE_CORRUPTED_GOLD_BLOCK.get());
        ThemeHooks.prefer(Blocks.DIAMOND_BLOCK, ModBlocks.ECREATE_CORRUPTED_DIAMOND_BLOCK.get());
        ThemeHooks.prefer(Blocks.EMERALD_BLOCK, ModBlocks.ECREATE_CORRUPTED_EMERALD_BLOCK.get());
        ThemeHooks.prefer(Blocks.COAL_BLOCK, ModBlocks.ECREATE_CORRUPTED_COAL_BLOCK.get());
        // Several sources can share one target; here both stone and deepslate iron ore map to the
        // single corrupted iron ore.
        for (Block source : new Block[]{Blocks.IRON_ORE, Blocks.DEEPSLATE_IRON_ORE}) ThemeHooks.prefer(source, ModBlocks.ECREATE_CORRUPTED_IRON_ORE.get());
        for (Block source : new Block[]{Blocks.COPPER_ORE, Blocks.DEEPSLATE_COPPER_ORE}) ThemeHooks.prefer(source, ModBlocks.ECREATE_CORRUPTED_COPPER_ORE.get());
        // The gold target takes three sources, including nether gold ore.
        for (Block source : new Block[]{Blocks.GOLD_ORE, Blocks.DEEPSLATE_GOLD_ORE, Blocks.NETHER_GOLD_ORE}) ThemeHooks.prefer(source, ModBlocks.ECREATE_CORRUPTED_GOLD_ORE.get());
        for (Block source : new Block[]{Blocks.DIAMOND_ORE, Blocks.DEEPSLATE_DIAMOND_ORE}) ThemeHooks.prefer(source, ModBlocks.ECREATE_CORRUPTED_DIAMOND_ORE.get());
        for (Block source : new Block[]{Blocks.EMERALD_ORE, Blocks.DEEPSLATE_EMERALD_ORE}) ThemeHooks.prefer(source, ModBlocks.ECREATE_CORRUPTED_EMERALD_ORE.get());
        for (Block source : new Block[]{Blocks.COAL_ORE, Blocks.DEEPSLATE_COAL_ORE}) ThemeHooks.prefer(source, ModBlocks.ECREATE_CORRUPTED_COAL_ORE.get());
        // Items are mapped separately from blocks, so the block and item forms of a material each
        // need their own entry.
        ThemeHooks.prefer(Items.IRON_INGOT, ModItems.ECREATE_CORRUPTED_IRON_INGOT.get());
        ThemeHooks.prefer(Items.COPPER_INGOT, ModItems.ECREATE_CORRUPTED_COPPER_INGOT.get());
        ThemeHooks.prefer(Items.GOLD_INGOT, ModItems.ECREATE_CORRUPTED_GOLD.get());
        ThemeHooks.prefer(Items.RAW_IRON, ModItems.ECREATE_CORRUPTED_RAW_IRON.get());
        ThemeHooks.prefer(Items.RAW_GOLD, ModItems.ECREATE_CORRUPTED_RAW_GOLD.get());
        ThemeHooks.prefer(Items.COAL, ModItems.ECREATE_CORRUPTED_COAL.get());
        ThemeHooks.prefer(Items.DIAMOND, ModItems.ECREATE_CORRUPTED_DIAMOND.get());
        ThemeHooks.prefer(Items.EMERALD, ModItems.ECREATE_CORRUPTED_EMERALD.get());
        ThemeHooks.prefer(Items.QUARTZ, ModItems.ECREATE_QUARTS.get());
    }

    /**
     * Thin delegate, kept so callers can reach the palette without going through ThemeHooks.
     */
    public static Block block(Block source) {
        return ThemeHooks.themedBlock(source);
    }

    public static BlockState state(BlockState source) {
        return ThemeHooks.themedState(source);
    }

    /**
     * Themes every block of a finished chunk of an Ecreate world. Generation ran on vanilla blocks,
     * whose tags its rules match; the themed copies share their classes, so light and heightmaps hold.
     */
    public static void chunk(LevelChunk chunk) {
        // Chunks outside themed dimensions are left untouched.
        if (!EcreateDimension.isThemed(chunk.getLevel().dimension())) return;
        for (LevelChunkSection section : chunk.getSections()) {
            // An all-air section has nothing to theme, so the 4096 lookups for it are skipped.
            if (section.hasOnlyAir()) continue;
            // Coordinates are local to the section, from 0 to 15 on each axis, which makes 16 * 16
            // * 16 = 4096 states per section.
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) for (int z = 0; z < 16; z++) {
                BlockState source = section.getBlockState(x, y, z), themed = state(source);
                // The comparison is by reference, so a write happens only when the lookup returns
                // a different state object.
                if (themed != source) section.setBlockState(x, y, z, themed);
            }
        }
    }

    private EcreateWorldPalette() {
    }
}
