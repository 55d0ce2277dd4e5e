/*
 * Registers themed replacements for redstone torches, a button, snow and ice, cactus, nether
 * blocks, soul torches, pumpkins, cake, a repeater, stained glass and trapdoors. Each is one
 * ThemedBlocks.add call with path, vanilla block and constructing supplier. Most suppliers reuse
 * the vanilla class with ofFullCopy properties, while the stone button and the sixteen
 * stained-glass blocks come from the stoneButton and stainedGlass helpers of ThemedFactorySupport.
 * The two wall torches copy their own properties but drop like the themed floor torch registered
 * just before each, so each depends on that earlier entry.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.NetherrackBlock;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.RedstoneWallTorchBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.SoulSandBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Themed counterparts of the vanilla blocks deepslate_redstone_ore to mangrove_trapdoor, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories5 extends ThemedFactorySupport {
    static void register() {
        ThemedBlocks.add("deepslate_redstone_ore", Blocks.DEEPSLATE_REDSTONE_ORE, () -> new RedStoneOreBlock(ofFullCopy(Blocks.DEEPSLATE_REDSTONE_ORE)));
        ThemedBlocks.add("redstone_torch", Blocks.REDSTONE_TORCH, () -> new RedstoneTorchBlock(ofFullCopy(Blocks.REDSTONE_TORCH)));
        // dropsLike points at the themed REDSTONE_TORCH from the line above, so the wall variant
        // yields the themed floor torch's loot instead of its own.
        ThemedBlocks.add("redstone_wall_torch", Blocks.REDSTONE_WALL_TORCH, () -> new RedstoneWallTorchBlock(ofFullCopy(Blocks.REDSTONE_WALL_TORCH).dropsLike(ThemeHooks.themedBlock(Blocks.REDSTONE_TORCH))));
        // The supplier takes no arguments and names no vanilla block, so everything this button is
        // built from is decided inside stoneButton.
        ThemedBlocks.add("stone_button", Blocks.STONE_BUTTON, () -> stoneButton());
        ThemedBlocks.add("snow", Blocks.SNOW, () -> new SnowLayerBlock(ofFullCopy(Blocks.SNOW)));
        ThemedBlocks.add("ice", Blocks.ICE, () -> new IceBlock(ofFullCopy(Blocks.ICE)));
        ThemedBlocks.add("snow_block", Blocks.SNOW_BLOCK, () -> new Block(ofFullCopy(Blocks.SNOW_BLOCK)));
        ThemedBlocks.add("cactus", Blocks.CACTUS, () -> new CactusBlock(ofFullCopy(Blocks.CACTUS)));
        ThemedBlocks.add("clay", Blocks.CLAY, () -> new Block(ofFullCopy(Blocks.CLAY)));
        ThemedBlocks.add("sugar_cane", Blocks.SUGAR_CANE, () -> new SugarCaneBlock(ofFullCopy(Blocks.SUGAR_CANE)));
        ThemedBlocks.add("jukebox", Blocks.JUKEBOX, () -> new JukeboxBlock(ofFullCopy(Blocks.JUKEBOX)));
        ThemedBlocks.add("oak_fence", Blocks.OAK_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.OAK_FENCE)));
        // netherrack and soul_sand keep their vanilla classes, while soul_soil and glowstone are
        // plain Block instances with copied properties.
        ThemedBlocks.add("netherrack", Blocks.NETHERRACK, () -> new NetherrackBlock(ofFullCopy(Blocks.NETHERRACK)));
        ThemedBlocks.add("soul_sand", Blocks.SOUL_SAND, () -> new SoulSandBlock(ofFullCopy(Blocks.SOUL_SAND)));
        ThemedBlocks.add("soul_soil", Blocks.SOUL_SOIL, () -> new Block(ofFullCopy(Blocks.SOUL_SOIL)));
        // basalt and polished_basalt are RotatedPillarBlock instances, so they keep the axis-based
        // placement that class provides.
        ThemedBlocks.add("basalt", Blocks.BASALT, () -> new RotatedPillarBlock(ofFullCopy(Blocks.BASALT)));
        ThemedBlocks.add("polished_basalt", Blocks.POLISHED_BASALT, () -> new RotatedPillarBlock(ofFullCopy(Blocks.POLISHED_BASALT)));
        // The soul torches reuse TorchBlock and WallTorchBlock and differ from ordinary torches in
        // the SOUL_FIRE_FLAME particle and the copied properties.
        ThemedBlocks.add("soul_torch", Blocks.SOUL_TORCH, () -> new TorchBlock(ParticleTypes.SOUL_FIRE_FLAME, ofFullCopy(Blocks.SOUL_TORCH)));
        ThemedBlocks.add("soul_wall_torch", Blocks.SOUL_WALL_TORCH, () -> new WallTorchBlock(ParticleTypes.SOUL_FIRE_FLAME, ofFullCopy(Blocks.SOUL_WALL_TORCH).dropsLike(ThemeHooks.themedBlock(Blocks.SOUL_TORCH))));
        ThemedBlocks.add("glowstone", Blocks.GLOWSTONE, () -> new Block(ofFullCopy(Blocks.GLOWSTONE)));
        ThemedBlocks.add("carved_pumpkin", Blocks.CARVED_PUMPKIN, () -> new CarvedPumpkinBlock(ofFullCopy(Blocks.CARVED_PUMPKIN)));
        // jack_o_lantern reuses CarvedPumpkinBlock, so anything that separates it from
        // carved_pumpkin, such as its light, comes only from the properties copied from
        // JACK_O_LANTERN.
        ThemedBlocks.add("jack_o_lantern", Blocks.JACK_O_LANTERN, () -> new CarvedPumpkinBlock(ofFullCopy(Blocks.JACK_O_LANTERN)));
        ThemedBlocks.add("cake", Blocks.CAKE, () -> new CakeBlock(ofFullCopy(Blocks.CAKE)));
        ThemedBlocks.add("repeater", Blocks.REPEATER, () -> new RepeaterBlock(ofFullCopy(Blocks.REPEATER)));
        // The sixteen stained-glass entries differ only in the DyeColor passed to stainedGlass.
        // For example, white_stained_glass passes DyeColor.WHITE.
        ThemedBlocks.add("white_stained_glass", Blocks.WHITE_STAINED_GLASS, () -> stainedGlass(DyeColor.WHITE));
        ThemedBlocks.add("orange_stained_glass", Blocks.ORANGE_STAINED_GLASS, () -> stainedGlass(DyeColor.ORANGE));
        ThemedBlocks.add("magenta_stained_glass", Blocks.MAGENTA_STAINED_GLASS, () -> stainedGlass(DyeColor.MAGENTA));
        ThemedBlocks.add("light_blue_stained_glass", Blocks.LIGHT_BLUE_STAINED_GLASS, () -> stainedGlass(DyeColor.LIGHT_BLUE));
        ThemedBlocks.add("yellow_stained_glass", Blocks.YELLOW_STAINED_GLASS, () -> stainedGlass(DyeColor.YELLOW));
        ThemedBlocks.add("lime_stained_glass", Blocks.LIME_STAINED_GLASS, () -> stainedGlass(DyeColor.LIME));
        ThemedBlocks.add("pink_stained_glass", Blocks.PINK_STAINED_GLASS, () -> stainedGlass(DyeColor.PINK));
        ThemedBlocks.add("gray_stained_glass", Blocks.GRAY_STAINED_GLASS, () -> stainedGlass(DyeColor.GRAY));
        ThemedBlocks.add("light_gray_stained_glass", Blocks.LIGHT_GRAY_STAINED_GLASS, () -> stainedGlass(DyeColor.LIGHT_GRAY));
        ThemedBlocks.add("cyan_stained_glass", Blocks.CYAN_STAINED_GLASS, () -> stainedGlass(DyeColor.CYAN));
        ThemedBlocks.add("purple_stained_glass", Blocks.PURPLE_STAINED_GLASS, () -> stainedGlass(DyeColor.PURPLE));
        ThemedBlocks.add("blue_stained_glass", Blocks.BLUE_STAINED_GLASS, () -> stainedGlass(DyeColor.BLUE));
        ThemedBlocks.add("brown_stained_glass", Blocks.BROWN_STAINED_GLASS, () -> stainedGlass(DyeColor.BROWN));
        ThemedBlocks.add("green_stained_glass", Blocks.GREEN_STAINED_GLASS, () -> stainedGlass(DyeColor.GREEN));
        ThemedBlocks.add("red_stained_glass", Blocks.RED_STAINED_GLASS, () -> stainedGlass(DyeColor.RED));
        ThemedBlocks.add("black_stained_glass", Blocks.BLACK_STAINED_GLASS, () -> stainedGlass(DyeColor.BLACK));
        // The eight trapdoors, from OAK to MANGROVE, each pass the BlockSetType of their own wood
        // alongside the copied properties. The set type and the ofFullCopy source must match on
        // each line.
        ThemedBlocks.add("oak_trapdoor", Blocks.OAK_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.OAK, ofFullCopy(Blocks.OAK_TRAPDOOR)));
        ThemedBlocks.add("spruce_trapdoor", Blocks.SPRUCE_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.SPRUCE, ofFullCopy(Blocks.SPRUCE_TRAPDOOR)));
        ThemedBlocks.add("birch_trapdoor", Blocks.BIRCH_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.BIRCH, ofFullCopy(Blocks.BIRCH_TRAPDOOR)));
        ThemedBlocks.add("jungle_trapdoor", Blocks.JUNGLE_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.JUNGLE, ofFullCopy(Blocks.JUNGLE_TRAPDOOR)));
        ThemedBlocks.add("acacia_trapdoor", Blocks.ACACIA_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.ACACIA, ofFullCopy(Blocks.ACACIA_TRAPDOOR)));
        ThemedBlocks.add("cherry_trapdoor", Blocks.CHERRY_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.CHERRY, ofFullCopy(Blocks.CHERRY_TRAPDOOR)));
        ThemedBlocks.add("dark_oak_trapdoor", Blocks.DARK_OAK_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.DARK_OAK, ofFullCopy(Blocks.DARK_OAK_TRAPDOOR)));
        ThemedBlocks.add("mangrove_trapdoor", Blocks.MANGROVE_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.MANGROVE, ofFullCopy(Blocks.MANGROVE_TRAPDOOR)));
    }
}
