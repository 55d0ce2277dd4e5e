/*
 * Registers themed replacements for flowers, mushrooms, storage and utility blocks, ores, crops
 * and standing signs, each through a ThemedBlocks.add call with path, vanilla block and
 * constructing supplier. Suppliers reuse vanilla classes with ofFullCopy properties, plus whatever
 * extra constructor data each class needs: a mob effect, a tree feature, a particle type, an
 * experience range or a WoodType. Two entries do not call a vanilla constructor directly: fire
 * builds a ThemedFireBlock and oak_stairs goes through the legacyStair helper. The wall torch and
 * oak stairs look up themed blocks through ThemeHooks, so those suppliers rely on entries built
 * before them.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.ChiseledBookShelfBlock;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.SoulFireBlock;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.WitherRoseBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Themed counterparts of the vanilla blocks dandelion to bamboo_sign, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories3 extends ThemedFactorySupport {
    static void register() {
        // Each flower supplier passes a MobEffects holder and a float as FlowerBlock's first two
        // arguments. These are literals written on each line; the copied properties do not carry
        // them, so editing a flower means editing both.
        ThemedBlocks.add("dandelion", Blocks.DANDELION, () -> new FlowerBlock(MobEffects.SATURATION, 0.35F, ofFullCopy(Blocks.DANDELION)));
        ThemedBlocks.add("torchflower", Blocks.TORCHFLOWER, () -> new FlowerBlock(MobEffects.NIGHT_VISION, 5.0F, ofFullCopy(Blocks.TORCHFLOWER)));
        ThemedBlocks.add("poppy", Blocks.POPPY, () -> new FlowerBlock(MobEffects.NIGHT_VISION, 5.0F, ofFullCopy(Blocks.POPPY)));
        ThemedBlocks.add("blue_orchid", Blocks.BLUE_ORCHID, () -> new FlowerBlock(MobEffects.SATURATION, 0.35F, ofFullCopy(Blocks.BLUE_ORCHID)));
        ThemedBlocks.add("allium", Blocks.ALLIUM, () -> new FlowerBlock(MobEffects.FIRE_RESISTANCE, 4.0F, ofFullCopy(Blocks.ALLIUM)));
        ThemedBlocks.add("azure_bluet", Blocks.AZURE_BLUET, () -> new FlowerBlock(MobEffects.BLINDNESS, 8.0F, ofFullCopy(Blocks.AZURE_BLUET)));
        ThemedBlocks.add("red_tulip", Blocks.RED_TULIP, () -> new FlowerBlock(MobEffects.WEAKNESS, 9.0F, ofFullCopy(Blocks.RED_TULIP)));
        ThemedBlocks.add("orange_tulip", Blocks.ORANGE_TULIP, () -> new FlowerBlock(MobEffects.WEAKNESS, 9.0F, ofFullCopy(Blocks.ORANGE_TULIP)));
        ThemedBlocks.add("white_tulip", Blocks.WHITE_TULIP, () -> new FlowerBlock(MobEffects.WEAKNESS, 9.0F, ofFullCopy(Blocks.WHITE_TULIP)));
        ThemedBlocks.add("pink_tulip", Blocks.PINK_TULIP, () -> new FlowerBlock(MobEffects.WEAKNESS, 9.0F, ofFullCopy(Blocks.PINK_TULIP)));
        ThemedBlocks.add("oxeye_daisy", Blocks.OXEYE_DAISY, () -> new FlowerBlock(MobEffects.REGENERATION, 8.0F, ofFullCopy(Blocks.OXEYE_DAISY)));
        ThemedBlocks.add("cornflower", Blocks.CORNFLOWER, () -> new FlowerBlock(MobEffects.JUMP, 6.0F, ofFullCopy(Blocks.CORNFLOWER)));
        // wither_rose is the only flower built as a WitherRoseBlock, with the WITHER effect,
        // though it takes the same argument shape as the FlowerBlock entries.
        ThemedBlocks.add("wither_rose", Blocks.WITHER_ROSE, () -> new WitherRoseBlock(MobEffects.WITHER, 8.0F, ofFullCopy(Blocks.WITHER_ROSE)));
        ThemedBlocks.add("lily_of_the_valley", Blocks.LILY_OF_THE_VALLEY, () -> new FlowerBlock(MobEffects.POISON, 12.0F, ofFullCopy(Blocks.LILY_OF_THE_VALLEY)));
        // Each mushroom is tied to the huge-mushroom feature key from TreeFeatures matching its
        // colour, passed alongside the copied properties.
        ThemedBlocks.add("brown_mushroom", Blocks.BROWN_MUSHROOM, () -> new MushroomBlock(TreeFeatures.HUGE_BROWN_MUSHROOM, ofFullCopy(Blocks.BROWN_MUSHROOM)));
        ThemedBlocks.add("red_mushroom", Blocks.RED_MUSHROOM, () -> new MushroomBlock(TreeFeatures.HUGE_RED_MUSHROOM, ofFullCopy(Blocks.RED_MUSHROOM)));
        ThemedBlocks.add("gold_block", Blocks.GOLD_BLOCK, () -> new Block(ofFullCopy(Blocks.GOLD_BLOCK)));
        ThemedBlocks.add("iron_block", Blocks.IRON_BLOCK, () -> new Block(ofFullCopy(Blocks.IRON_BLOCK)));
        ThemedBlocks.add("bricks", Blocks.BRICKS, () -> new Block(ofFullCopy(Blocks.BRICKS)));
        ThemedBlocks.add("tnt", Blocks.TNT, () -> new TntBlock(ofFullCopy(Blocks.TNT)));
        ThemedBlocks.add("bookshelf", Blocks.BOOKSHELF, () -> new Block(ofFullCopy(Blocks.BOOKSHELF)));
        ThemedBlocks.add("chiseled_bookshelf", Blocks.CHISELED_BOOKSHELF, () -> new ChiseledBookShelfBlock(ofFullCopy(Blocks.CHISELED_BOOKSHELF)));
        ThemedBlocks.add("mossy_cobblestone", Blocks.MOSSY_COBBLESTONE, () -> new Block(ofFullCopy(Blocks.MOSSY_COBBLESTONE)));
        ThemedBlocks.add("obsidian", Blocks.OBSIDIAN, () -> new Block(ofFullCopy(Blocks.OBSIDIAN)));
        ThemedBlocks.add("torch", Blocks.TORCH, () -> new TorchBlock(ParticleTypes.FLAME, ofFullCopy(Blocks.TORCH)));
        // dropsLike makes the wall torch use the loot of the themed TORCH from the entry just
        // above. Breaking it therefore yields the themed torch's drops rather than drops of its
        // own.
        ThemedBlocks.add("wall_torch", Blocks.WALL_TORCH, () -> new WallTorchBlock(ParticleTypes.FLAME, ofFullCopy(Blocks.WALL_TORCH).dropsLike(ThemeHooks.themedBlock(Blocks.TORCH))));
        // fire is the one entry here built from ThemedFireBlock instead of its vanilla class,
        // while soul_fire on the next line keeps SoulFireBlock.
        ThemedBlocks.add("fire", Blocks.FIRE, () -> new ThemedFireBlock(ofFullCopy(Blocks.FIRE)));
        ThemedBlocks.add("soul_fire", Blocks.SOUL_FIRE, () -> new SoulFireBlock(ofFullCopy(Blocks.SOUL_FIRE)));
        ThemedBlocks.add("spawner", Blocks.SPAWNER, () -> new SpawnerBlock(ofFullCopy(Blocks.SPAWNER)));
        // oak_stairs uses legacyStair with the themed OAK_PLANKS as its base, whereas the
        // deepslate stairs use the stair helper.
        ThemedBlocks.add("oak_stairs", Blocks.OAK_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.OAK_PLANKS)));
        // The chest's block entity type is given as a supplier returning vanilla
        // BlockEntityType.CHEST, so the themed chest is paired with the vanilla chest block entity
        // type.
        ThemedBlocks.add("chest", Blocks.CHEST, () -> new ChestBlock(ofFullCopy(Blocks.CHEST), () -> BlockEntityType.CHEST));
        ThemedBlocks.add("redstone_wire", Blocks.REDSTONE_WIRE, () -> new RedStoneWireBlock(ofFullCopy(Blocks.REDSTONE_WIRE)));
        // UniformInt.of(3, 7) is inclusive at both ends, so both diamond ores draw their
        // experience from the five values 3, 4, 5, 6 and 7.
        ThemedBlocks.add("diamond_ore", Blocks.DIAMOND_ORE, () -> new DropExperienceBlock(UniformInt.of(3, 7), ofFullCopy(Blocks.DIAMOND_ORE)));
        ThemedBlocks.add("deepslate_diamond_ore", Blocks.DEEPSLATE_DIAMOND_ORE, () -> new DropExperienceBlock(UniformInt.of(3, 7), ofFullCopy(Blocks.DEEPSLATE_DIAMOND_ORE)));
        ThemedBlocks.add("diamond_block", Blocks.DIAMOND_BLOCK, () -> new Block(ofFullCopy(Blocks.DIAMOND_BLOCK)));
        ThemedBlocks.add("crafting_table", Blocks.CRAFTING_TABLE, () -> new CraftingTableBlock(ofFullCopy(Blocks.CRAFTING_TABLE)));
        // wheat is a plain CropBlock, so its growth logic comes from that class and only the
        // properties are copied.
        ThemedBlocks.add("wheat", Blocks.WHEAT, () -> new CropBlock(ofFullCopy(Blocks.WHEAT)));
        ThemedBlocks.add("farmland", Blocks.FARMLAND, () -> new FarmBlock(ofFullCopy(Blocks.FARMLAND)));
        ThemedBlocks.add("furnace", Blocks.FURNACE, () -> new FurnaceBlock(ofFullCopy(Blocks.FURNACE)));
        // Each standing sign passes the WoodType matching its name, across nine woods from OAK to
        // BAMBOO. The WoodType and the ofFullCopy source must name the same wood on each line.
        ThemedBlocks.add("oak_sign", Blocks.OAK_SIGN, () -> new StandingSignBlock(WoodType.OAK, ofFullCopy(Blocks.OAK_SIGN)));
        ThemedBlocks.add("spruce_sign", Blocks.SPRUCE_SIGN, () -> new StandingSignBlock(WoodType.SPRUCE, ofFullCopy(Blocks.SPRUCE_SIGN)));
        ThemedBlocks.add("birch_sign", Blocks.BIRCH_SIGN, () -> new StandingSignBlock(WoodType.BIRCH, ofFullCopy(Blocks.BIRCH_SIGN)));
        ThemedBlocks.add("acacia_sign", Blocks.ACACIA_SIGN, () -> new StandingSignBlock(WoodType.ACACIA, ofFullCopy(Blocks.ACACIA_SIGN)));
        ThemedBlocks.add("cherry_sign", Blocks.CHERRY_SIGN, () -> new StandingSignBlock(WoodType.CHERRY, ofFullCopy(Blocks.CHERRY_SIGN)));
        ThemedBlocks.add("jungle_sign", Blocks.JUNGLE_SIGN, () -> new StandingSignBlock(WoodType.JUNGLE, ofFullCopy(Blocks.JUNGLE_SIGN)));
        ThemedBlocks.add("dark_oak_sign", Blocks.DARK_OAK_SIGN, () -> new StandingSignBlock(WoodType.DARK_OAK, ofFullCopy(Blocks.DARK_OAK_SIGN)));
        ThemedBlocks.add("mangrove_sign", Blocks.MANGROVE_SIGN, () -> new StandingSignBlock(WoodType.MANGROVE, ofFullCopy(Blocks.MANGROVE_SIGN)));
        ThemedBlocks.add("bamboo_sign", Blocks.BAMBOO_SIGN, () -> new StandingSignBlock(WoodType.BAMBOO, ofFullCopy(Blocks.BAMBOO_SIGN)));
    }
}
