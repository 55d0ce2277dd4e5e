/*
 * Builds the themed counterparts for this range and records each with ThemedBlocks.add as a name,
 * the vanilla block and a supplier. Logs, stripped logs and bamboo blocks use the log helper with
 * two map colors, and cherry and bamboo also pass a sound type. Most leaves use the leaves helper
 * with a sound type, and the rest copy vanilla properties into their vanilla class. No entry here
 * looks up another themed block.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CherryLeavesBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.MangroveLeavesBlock;
import net.minecraft.world.level.block.MangroveRootsBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.SpongeBlock;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.WetSpongeBlock;
import net.minecraft.world.level.material.MapColor;

/**
 * Themed counterparts of the vanilla blocks cherry_log to dispenser, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories1 extends ThemedFactorySupport {
    /**
     * Each supplier constructs its block only when run, so these calls only record what to build.
     */
    static void register() {
        // The three-argument log form adds a sound type: cherry passes CHERRY_WOOD, while the
        // two-argument calls pass none.
        ThemedBlocks.add("cherry_log", Blocks.CHERRY_LOG, () -> log(MapColor.TERRACOTTA_WHITE, MapColor.TERRACOTTA_GRAY, SoundType.CHERRY_WOOD));
        ThemedBlocks.add("dark_oak_log", Blocks.DARK_OAK_LOG, () -> log(MapColor.COLOR_BROWN, MapColor.COLOR_BROWN));
        ThemedBlocks.add("mangrove_log", Blocks.MANGROVE_LOG, () -> log(MapColor.COLOR_RED, MapColor.PODZOL));
        // Mangrove roots keep MangroveRootsBlock, whereas muddy roots are a plain
        // RotatedPillarBlock.
        ThemedBlocks.add("mangrove_roots", Blocks.MANGROVE_ROOTS, () -> new MangroveRootsBlock(ofFullCopy(Blocks.MANGROVE_ROOTS)));
        ThemedBlocks.add("muddy_mangrove_roots", Blocks.MUDDY_MANGROVE_ROOTS, () -> new RotatedPillarBlock(ofFullCopy(Blocks.MUDDY_MANGROVE_ROOTS)));
        ThemedBlocks.add("bamboo_block", Blocks.BAMBOO_BLOCK, () -> log(MapColor.COLOR_YELLOW, MapColor.PLANT, SoundType.BAMBOO_WOOD));
        // Stripped logs pass the same color twice, where the unstripped logs above mostly pass two
        // different ones; dark oak already passed COLOR_BROWN twice.
        ThemedBlocks.add("stripped_spruce_log", Blocks.STRIPPED_SPRUCE_LOG, () -> log(MapColor.PODZOL, MapColor.PODZOL));
        ThemedBlocks.add("stripped_birch_log", Blocks.STRIPPED_BIRCH_LOG, () -> log(MapColor.SAND, MapColor.SAND));
        ThemedBlocks.add("stripped_jungle_log", Blocks.STRIPPED_JUNGLE_LOG, () -> log(MapColor.DIRT, MapColor.DIRT));
        ThemedBlocks.add("stripped_acacia_log", Blocks.STRIPPED_ACACIA_LOG, () -> log(MapColor.COLOR_ORANGE, MapColor.COLOR_ORANGE));
        ThemedBlocks.add("stripped_cherry_log", Blocks.STRIPPED_CHERRY_LOG, () -> log(MapColor.TERRACOTTA_WHITE, MapColor.TERRACOTTA_PINK, SoundType.CHERRY_WOOD));
        ThemedBlocks.add("stripped_dark_oak_log", Blocks.STRIPPED_DARK_OAK_LOG, () -> log(MapColor.COLOR_BROWN, MapColor.COLOR_BROWN));
        // stripped_oak_log comes after stripped_dark_oak_log here, which follows registration
        // order rather than wood-type order.
        ThemedBlocks.add("stripped_oak_log", Blocks.STRIPPED_OAK_LOG, () -> log(MapColor.WOOD, MapColor.WOOD));
        ThemedBlocks.add("stripped_mangrove_log", Blocks.STRIPPED_MANGROVE_LOG, () -> log(MapColor.COLOR_RED, MapColor.COLOR_RED));
        ThemedBlocks.add("stripped_bamboo_block", Blocks.STRIPPED_BAMBOO_BLOCK, () -> log(MapColor.COLOR_YELLOW, MapColor.COLOR_YELLOW, SoundType.BAMBOO_WOOD));
        // Wood and stripped wood are RotatedPillarBlock with copied properties, so they keep the
        // axis property that orients them.
        ThemedBlocks.add("oak_wood", Blocks.OAK_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.OAK_WOOD)));
        ThemedBlocks.add("spruce_wood", Blocks.SPRUCE_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.SPRUCE_WOOD)));
        ThemedBlocks.add("birch_wood", Blocks.BIRCH_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.BIRCH_WOOD)));
        ThemedBlocks.add("jungle_wood", Blocks.JUNGLE_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.JUNGLE_WOOD)));
        ThemedBlocks.add("acacia_wood", Blocks.ACACIA_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.ACACIA_WOOD)));
        ThemedBlocks.add("cherry_wood", Blocks.CHERRY_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.CHERRY_WOOD)));
        ThemedBlocks.add("dark_oak_wood", Blocks.DARK_OAK_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.DARK_OAK_WOOD)));
        ThemedBlocks.add("mangrove_wood", Blocks.MANGROVE_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.MANGROVE_WOOD)));
        ThemedBlocks.add("stripped_oak_wood", Blocks.STRIPPED_OAK_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_OAK_WOOD)));
        ThemedBlocks.add("stripped_spruce_wood", Blocks.STRIPPED_SPRUCE_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_SPRUCE_WOOD)));
        ThemedBlocks.add("stripped_birch_wood", Blocks.STRIPPED_BIRCH_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_BIRCH_WOOD)));
        ThemedBlocks.add("stripped_jungle_wood", Blocks.STRIPPED_JUNGLE_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_JUNGLE_WOOD)));
        ThemedBlocks.add("stripped_acacia_wood", Blocks.STRIPPED_ACACIA_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_ACACIA_WOOD)));
        ThemedBlocks.add("stripped_cherry_wood", Blocks.STRIPPED_CHERRY_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_CHERRY_WOOD)));
        ThemedBlocks.add("stripped_dark_oak_wood", Blocks.STRIPPED_DARK_OAK_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_DARK_OAK_WOOD)));
        ThemedBlocks.add("stripped_mangrove_wood", Blocks.STRIPPED_MANGROVE_WOOD, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_MANGROVE_WOOD)));
        // Plain leaves call the helper with GRASS sound, while the azalea leaves below pass
        // AZALEA_LEAVES.
        ThemedBlocks.add("oak_leaves", Blocks.OAK_LEAVES, () -> leaves(SoundType.GRASS));
        ThemedBlocks.add("spruce_leaves", Blocks.SPRUCE_LEAVES, () -> leaves(SoundType.GRASS));
        ThemedBlocks.add("birch_leaves", Blocks.BIRCH_LEAVES, () -> leaves(SoundType.GRASS));
        ThemedBlocks.add("jungle_leaves", Blocks.JUNGLE_LEAVES, () -> leaves(SoundType.GRASS));
        ThemedBlocks.add("acacia_leaves", Blocks.ACACIA_LEAVES, () -> leaves(SoundType.GRASS));
        // Cherry and mangrove leaves keep their own classes with copied properties instead of
        // using the helper.
        ThemedBlocks.add("cherry_leaves", Blocks.CHERRY_LEAVES, () -> new CherryLeavesBlock(ofFullCopy(Blocks.CHERRY_LEAVES)));
        ThemedBlocks.add("dark_oak_leaves", Blocks.DARK_OAK_LEAVES, () -> leaves(SoundType.GRASS));
        ThemedBlocks.add("mangrove_leaves", Blocks.MANGROVE_LEAVES, () -> new MangroveLeavesBlock(ofFullCopy(Blocks.MANGROVE_LEAVES)));
        ThemedBlocks.add("azalea_leaves", Blocks.AZALEA_LEAVES, () -> leaves(SoundType.AZALEA_LEAVES));
        ThemedBlocks.add("flowering_azalea_leaves", Blocks.FLOWERING_AZALEA_LEAVES, () -> leaves(SoundType.AZALEA_LEAVES));
        // Sponge and wet sponge stay separate classes, SpongeBlock and WetSpongeBlock.
        ThemedBlocks.add("sponge", Blocks.SPONGE, () -> new SpongeBlock(ofFullCopy(Blocks.SPONGE)));
        ThemedBlocks.add("wet_sponge", Blocks.WET_SPONGE, () -> new WetSpongeBlock(ofFullCopy(Blocks.WET_SPONGE)));
        ThemedBlocks.add("glass", Blocks.GLASS, () -> new TransparentBlock(ofFullCopy(Blocks.GLASS)));
        // UniformInt.of(2, 5) gives both lapis ores 2 to 5 experience, inclusive.
        ThemedBlocks.add("lapis_ore", Blocks.LAPIS_ORE, () -> new DropExperienceBlock(UniformInt.of(2, 5), ofFullCopy(Blocks.LAPIS_ORE)));
        ThemedBlocks.add("deepslate_lapis_ore", Blocks.DEEPSLATE_LAPIS_ORE, () -> new DropExperienceBlock(UniformInt.of(2, 5), ofFullCopy(Blocks.DEEPSLATE_LAPIS_ORE)));
        ThemedBlocks.add("lapis_block", Blocks.LAPIS_BLOCK, () -> new Block(ofFullCopy(Blocks.LAPIS_BLOCK)));
        ThemedBlocks.add("dispenser", Blocks.DISPENSER, () -> new DispenserBlock(ofFullCopy(Blocks.DISPENSER)));
    }
}
