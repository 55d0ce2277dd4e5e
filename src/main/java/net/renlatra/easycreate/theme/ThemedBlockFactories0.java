/*
 * Builds a themed block for each vanilla block in this range and passes ThemedBlocks.add a name,
 * the vanilla block and a supplier that constructs the themed one. Most entries copy all
 * properties with ofFullCopy. Logs instead use the log helper with two map colors. The two
 * suspicious blocks look up other themed blocks from inside their suppliers, so their position
 * relative to sand and gravel matters.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.ColorRGBA;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.MangrovePropaguleBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SnowyDirtBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.material.MapColor;

/**
 * Themed counterparts of the vanilla blocks stone to acacia_log, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories0 extends ThemedFactorySupport {
    /**
     * Nothing is constructed here; each themed block is built only when ThemedBlocks runs its
     * supplier.
     */
    static void register() {
        // ofFullCopy copies the vanilla block's whole property set, so hardness, sound, map color
        // and similar settings match the original.
        ThemedBlocks.add("stone", Blocks.STONE, () -> new Block(ofFullCopy(Blocks.STONE)));
        ThemedBlocks.add("granite", Blocks.GRANITE, () -> new Block(ofFullCopy(Blocks.GRANITE)));
        ThemedBlocks.add("polished_granite", Blocks.POLISHED_GRANITE, () -> new Block(ofFullCopy(Blocks.POLISHED_GRANITE)));
        ThemedBlocks.add("diorite", Blocks.DIORITE, () -> new Block(ofFullCopy(Blocks.DIORITE)));
        ThemedBlocks.add("polished_diorite", Blocks.POLISHED_DIORITE, () -> new Block(ofFullCopy(Blocks.POLISHED_DIORITE)));
        ThemedBlocks.add("andesite", Blocks.ANDESITE, () -> new Block(ofFullCopy(Blocks.ANDESITE)));
        ThemedBlocks.add("polished_andesite", Blocks.POLISHED_ANDESITE, () -> new Block(ofFullCopy(Blocks.POLISHED_ANDESITE)));
        // Grass and podzol keep GrassBlock and SnowyDirtBlock, so the themed states carry the same
        // snowy property as the vanilla ones.
        ThemedBlocks.add("grass_block", Blocks.GRASS_BLOCK, () -> new GrassBlock(ofFullCopy(Blocks.GRASS_BLOCK)));
        ThemedBlocks.add("dirt", Blocks.DIRT, () -> new Block(ofFullCopy(Blocks.DIRT)));
        ThemedBlocks.add("coarse_dirt", Blocks.COARSE_DIRT, () -> new Block(ofFullCopy(Blocks.COARSE_DIRT)));
        ThemedBlocks.add("podzol", Blocks.PODZOL, () -> new SnowyDirtBlock(ofFullCopy(Blocks.PODZOL)));
        ThemedBlocks.add("cobblestone", Blocks.COBBLESTONE, () -> new Block(ofFullCopy(Blocks.COBBLESTONE)));
        ThemedBlocks.add("oak_planks", Blocks.OAK_PLANKS, () -> new Block(ofFullCopy(Blocks.OAK_PLANKS)));
        ThemedBlocks.add("spruce_planks", Blocks.SPRUCE_PLANKS, () -> new Block(ofFullCopy(Blocks.SPRUCE_PLANKS)));
        ThemedBlocks.add("birch_planks", Blocks.BIRCH_PLANKS, () -> new Block(ofFullCopy(Blocks.BIRCH_PLANKS)));
        ThemedBlocks.add("jungle_planks", Blocks.JUNGLE_PLANKS, () -> new Block(ofFullCopy(Blocks.JUNGLE_PLANKS)));
        ThemedBlocks.add("acacia_planks", Blocks.ACACIA_PLANKS, () -> new Block(ofFullCopy(Blocks.ACACIA_PLANKS)));
        ThemedBlocks.add("cherry_planks", Blocks.CHERRY_PLANKS, () -> new Block(ofFullCopy(Blocks.CHERRY_PLANKS)));
        ThemedBlocks.add("dark_oak_planks", Blocks.DARK_OAK_PLANKS, () -> new Block(ofFullCopy(Blocks.DARK_OAK_PLANKS)));
        ThemedBlocks.add("mangrove_planks", Blocks.MANGROVE_PLANKS, () -> new Block(ofFullCopy(Blocks.MANGROVE_PLANKS)));
        ThemedBlocks.add("bamboo_planks", Blocks.BAMBOO_PLANKS, () -> new Block(ofFullCopy(Blocks.BAMBOO_PLANKS)));
        ThemedBlocks.add("bamboo_mosaic", Blocks.BAMBOO_MOSAIC, () -> new Block(ofFullCopy(Blocks.BAMBOO_MOSAIC)));
        // Saplings reuse the vanilla TreeGrower constants, so a themed sapling grows through the
        // same growers. TreeGrowerMixin wraps their growTree calls.
        ThemedBlocks.add("oak_sapling", Blocks.OAK_SAPLING, () -> new SaplingBlock(TreeGrower.OAK, ofFullCopy(Blocks.OAK_SAPLING)));
        ThemedBlocks.add("spruce_sapling", Blocks.SPRUCE_SAPLING, () -> new SaplingBlock(TreeGrower.SPRUCE, ofFullCopy(Blocks.SPRUCE_SAPLING)));
        ThemedBlocks.add("birch_sapling", Blocks.BIRCH_SAPLING, () -> new SaplingBlock(TreeGrower.BIRCH, ofFullCopy(Blocks.BIRCH_SAPLING)));
        ThemedBlocks.add("jungle_sapling", Blocks.JUNGLE_SAPLING, () -> new SaplingBlock(TreeGrower.JUNGLE, ofFullCopy(Blocks.JUNGLE_SAPLING)));
        ThemedBlocks.add("acacia_sapling", Blocks.ACACIA_SAPLING, () -> new SaplingBlock(TreeGrower.ACACIA, ofFullCopy(Blocks.ACACIA_SAPLING)));
        ThemedBlocks.add("cherry_sapling", Blocks.CHERRY_SAPLING, () -> new SaplingBlock(TreeGrower.CHERRY, ofFullCopy(Blocks.CHERRY_SAPLING)));
        ThemedBlocks.add("dark_oak_sapling", Blocks.DARK_OAK_SAPLING, () -> new SaplingBlock(TreeGrower.DARK_OAK, ofFullCopy(Blocks.DARK_OAK_SAPLING)));
        // MangrovePropaguleBlock takes only properties, so no TreeGrower is passed for the
        // propagule.
        ThemedBlocks.add("mangrove_propagule", Blocks.MANGROVE_PROPAGULE, () -> new MangrovePropaguleBlock(ofFullCopy(Blocks.MANGROVE_PROPAGULE)));
        // Bedrock also copies its properties, so it keeps the vanilla block's hardness and blast
        // resistance.
        ThemedBlocks.add("bedrock", Blocks.BEDROCK, () -> new Block(ofFullCopy(Blocks.BEDROCK)));
        // The integer is the falling-dust color, handed to ColorRGBA unchanged. Sand, red sand and
        // gravel each pass their own value.
        ThemedBlocks.add("sand", Blocks.SAND, () -> new ColoredFallingBlock(new ColorRGBA(14406560), ofFullCopy(Blocks.SAND)));
        // This entry needs the themed sand added on an earlier line. Moving it above sand would
        // make themedBlock look up sand before sand's entry exists.
        ThemedBlocks.add("suspicious_sand", Blocks.SUSPICIOUS_SAND, () -> new BrushableBlock(ThemeHooks.themedBlock(Blocks.SAND), SoundEvents.BRUSH_SAND, SoundEvents.BRUSH_SAND_COMPLETED, ofFullCopy(Blocks.SUSPICIOUS_SAND)));
        ThemedBlocks.add("red_sand", Blocks.RED_SAND, () -> new ColoredFallingBlock(new ColorRGBA(11098145), ofFullCopy(Blocks.RED_SAND)));
        ThemedBlocks.add("gravel", Blocks.GRAVEL, () -> new ColoredFallingBlock(new ColorRGBA(-8356741), ofFullCopy(Blocks.GRAVEL)));
        // The same ordering rule as suspicious sand applies: gravel must stay above this entry.
        ThemedBlocks.add("suspicious_gravel", Blocks.SUSPICIOUS_GRAVEL, () -> new BrushableBlock(ThemeHooks.themedBlock(Blocks.GRAVEL), SoundEvents.BRUSH_GRAVEL, SoundEvents.BRUSH_GRAVEL_COMPLETED, ofFullCopy(Blocks.SUSPICIOUS_GRAVEL)));
        // ConstantInt.of(0) gives zero experience, so gold and iron ores drop none.
        ThemedBlocks.add("gold_ore", Blocks.GOLD_ORE, () -> new DropExperienceBlock(ConstantInt.of(0), ofFullCopy(Blocks.GOLD_ORE)));
        ThemedBlocks.add("deepslate_gold_ore", Blocks.DEEPSLATE_GOLD_ORE, () -> new DropExperienceBlock(ConstantInt.of(0), ofFullCopy(Blocks.DEEPSLATE_GOLD_ORE)));
        ThemedBlocks.add("iron_ore", Blocks.IRON_ORE, () -> new DropExperienceBlock(ConstantInt.of(0), ofFullCopy(Blocks.IRON_ORE)));
        ThemedBlocks.add("deepslate_iron_ore", Blocks.DEEPSLATE_IRON_ORE, () -> new DropExperienceBlock(ConstantInt.of(0), ofFullCopy(Blocks.DEEPSLATE_IRON_ORE)));
        // UniformInt.of(0, 2) rolls 0, 1 or 2 experience, inclusive at both ends. Nether gold's
        // (0, 1) rolls 0 or 1.
        ThemedBlocks.add("coal_ore", Blocks.COAL_ORE, () -> new DropExperienceBlock(UniformInt.of(0, 2), ofFullCopy(Blocks.COAL_ORE)));
        ThemedBlocks.add("deepslate_coal_ore", Blocks.DEEPSLATE_COAL_ORE, () -> new DropExperienceBlock(UniformInt.of(0, 2), ofFullCopy(Blocks.DEEPSLATE_COAL_ORE)));
        ThemedBlocks.add("nether_gold_ore", Blocks.NETHER_GOLD_ORE, () -> new DropExperienceBlock(UniformInt.of(0, 1), ofFullCopy(Blocks.NETHER_GOLD_ORE)));
        // Logs skip ofFullCopy and call the log helper with two map colors; oak passes WOOD and
        // PODZOL.
        ThemedBlocks.add("oak_log", Blocks.OAK_LOG, () -> log(MapColor.WOOD, MapColor.PODZOL));
        ThemedBlocks.add("spruce_log", Blocks.SPRUCE_LOG, () -> log(MapColor.PODZOL, MapColor.COLOR_BROWN));
        ThemedBlocks.add("birch_log", Blocks.BIRCH_LOG, () -> log(MapColor.SAND, MapColor.QUARTZ));
        ThemedBlocks.add("jungle_log", Blocks.JUNGLE_LOG, () -> log(MapColor.DIRT, MapColor.PODZOL));
        ThemedBlocks.add("acacia_log", Blocks.ACACIA_LOG, () -> log(MapColor.COLOR_ORANGE, MapColor.STONE));
    }
}
