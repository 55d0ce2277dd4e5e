/*
 * Queues themed copies of buttons, mob heads, anvils, redstone parts, quartz blocks and part of
 * the terracotta colours. Each ThemedBlocks.add call pairs an id and its vanilla source with a
 * lambda, so a block is built only when that lambda runs, and it copies the vanilla properties
 * through ofFullCopy. The wall heads and quartz_stairs look up a themed block at that point, which
 * is why each floor head sits directly above its wall head and why quartz_block comes before
 * quartz_stairs.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComparatorBlock;
import net.minecraft.world.level.block.DaylightDetectorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.DropperBlock;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.PiglinWallSkullBlock;
import net.minecraft.world.level.block.PlayerHeadBlock;
import net.minecraft.world.level.block.PlayerWallHeadBlock;
import net.minecraft.world.level.block.PoweredBlock;
import net.minecraft.world.level.block.PoweredRailBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SkullBlock;
import net.minecraft.world.level.block.TrappedChestBlock;
import net.minecraft.world.level.block.WallSkullBlock;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.WitherSkullBlock;
import net.minecraft.world.level.block.WitherWallSkullBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * Themed counterparts of the vanilla blocks cherry_button to brown_terracotta, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories8 extends ThemedFactorySupport {
    static void register() {
        // woodenButton is inherited from ThemedFactorySupport; only the BlockSetType changes
        // between these lines, and that set type carries the button's sounds.
        ThemedBlocks.add("cherry_button", Blocks.CHERRY_BUTTON, () -> woodenButton(BlockSetType.CHERRY));
        ThemedBlocks.add("dark_oak_button", Blocks.DARK_OAK_BUTTON, () -> woodenButton(BlockSetType.DARK_OAK));
        ThemedBlocks.add("mangrove_button", Blocks.MANGROVE_BUTTON, () -> woodenButton(BlockSetType.MANGROVE));
        ThemedBlocks.add("bamboo_button", Blocks.BAMBOO_BUTTON, () -> woodenButton(BlockSetType.BAMBOO));
        // SkullBlock.Types.SKELETON is the skull type the block reports; the copied properties do
        // not carry it, so it is passed for each head.
        ThemedBlocks.add("skeleton_skull", Blocks.SKELETON_SKULL, () -> new SkullBlock(SkullBlock.Types.SKELETON, ofFullCopy(Blocks.SKELETON_SKULL)));
        // dropsLike makes the wall skull use the loot of the themed floor skull added on the line
        // above, so breaking it yields the themed skull item. Every wall head below does the same
        // with its own floor head.
        ThemedBlocks.add("skeleton_wall_skull", Blocks.SKELETON_WALL_SKULL, () -> new WallSkullBlock(SkullBlock.Types.SKELETON, ofFullCopy(Blocks.SKELETON_WALL_SKULL).dropsLike(ThemeHooks.themedBlock(Blocks.SKELETON_SKULL))));
        // Wither skulls use their own classes with no type argument; WitherSkullBlock carries the
        // check that builds a wither from a finished pattern.
        ThemedBlocks.add("wither_skeleton_skull", Blocks.WITHER_SKELETON_SKULL, () -> new WitherSkullBlock(ofFullCopy(Blocks.WITHER_SKELETON_SKULL)));
        ThemedBlocks.add("wither_skeleton_wall_skull", Blocks.WITHER_SKELETON_WALL_SKULL, () -> new WitherWallSkullBlock(ofFullCopy(Blocks.WITHER_SKELETON_WALL_SKULL).dropsLike(ThemeHooks.themedBlock(Blocks.WITHER_SKELETON_SKULL))));
        ThemedBlocks.add("zombie_head", Blocks.ZOMBIE_HEAD, () -> new SkullBlock(SkullBlock.Types.ZOMBIE, ofFullCopy(Blocks.ZOMBIE_HEAD)));
        ThemedBlocks.add("zombie_wall_head", Blocks.ZOMBIE_WALL_HEAD, () -> new WallSkullBlock(SkullBlock.Types.ZOMBIE, ofFullCopy(Blocks.ZOMBIE_WALL_HEAD).dropsLike(ThemeHooks.themedBlock(Blocks.ZOMBIE_HEAD))));
        ThemedBlocks.add("player_head", Blocks.PLAYER_HEAD, () -> new PlayerHeadBlock(ofFullCopy(Blocks.PLAYER_HEAD)));
        ThemedBlocks.add("player_wall_head", Blocks.PLAYER_WALL_HEAD, () -> new PlayerWallHeadBlock(ofFullCopy(Blocks.PLAYER_WALL_HEAD).dropsLike(ThemeHooks.themedBlock(Blocks.PLAYER_HEAD))));
        ThemedBlocks.add("creeper_head", Blocks.CREEPER_HEAD, () -> new SkullBlock(SkullBlock.Types.CREEPER, ofFullCopy(Blocks.CREEPER_HEAD)));
        ThemedBlocks.add("creeper_wall_head", Blocks.CREEPER_WALL_HEAD, () -> new WallSkullBlock(SkullBlock.Types.CREEPER, ofFullCopy(Blocks.CREEPER_WALL_HEAD).dropsLike(ThemeHooks.themedBlock(Blocks.CREEPER_HEAD))));
        ThemedBlocks.add("dragon_head", Blocks.DRAGON_HEAD, () -> new SkullBlock(SkullBlock.Types.DRAGON, ofFullCopy(Blocks.DRAGON_HEAD)));
        ThemedBlocks.add("dragon_wall_head", Blocks.DRAGON_WALL_HEAD, () -> new WallSkullBlock(SkullBlock.Types.DRAGON, ofFullCopy(Blocks.DRAGON_WALL_HEAD).dropsLike(ThemeHooks.themedBlock(Blocks.DRAGON_HEAD))));
        ThemedBlocks.add("piglin_head", Blocks.PIGLIN_HEAD, () -> new SkullBlock(SkullBlock.Types.PIGLIN, ofFullCopy(Blocks.PIGLIN_HEAD)));
        ThemedBlocks.add("piglin_wall_head", Blocks.PIGLIN_WALL_HEAD, () -> new PiglinWallSkullBlock(ofFullCopy(Blocks.PIGLIN_WALL_HEAD).dropsLike(ThemeHooks.themedBlock(Blocks.PIGLIN_HEAD))));
        ThemedBlocks.add("anvil", Blocks.ANVIL, () -> new AnvilBlock(ofFullCopy(Blocks.ANVIL)));
        ThemedBlocks.add("chipped_anvil", Blocks.CHIPPED_ANVIL, () -> new AnvilBlock(ofFullCopy(Blocks.CHIPPED_ANVIL)));
        ThemedBlocks.add("damaged_anvil", Blocks.DAMAGED_ANVIL, () -> new AnvilBlock(ofFullCopy(Blocks.DAMAGED_ANVIL)));
        ThemedBlocks.add("trapped_chest", Blocks.TRAPPED_CHEST, () -> new TrappedChestBlock(ofFullCopy(Blocks.TRAPPED_CHEST)));
        // The number is the maximum weight, and the output is ceil(min(entities, max) / max × 15).
        // With 15, each entity adds one level, so 3 entities give 3. With 150, ten entities are
        // needed per level, so 20 entities give ceil(2.0) = 2. GOLD and IRON supply the plate
        // sounds.
        ThemedBlocks.add("light_weighted_pressure_plate", Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE, () -> new WeightedPressurePlateBlock(15, BlockSetType.GOLD, ofFullCopy(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE)));
        ThemedBlocks.add("heavy_weighted_pressure_plate", Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE, () -> new WeightedPressurePlateBlock(150, BlockSetType.IRON, ofFullCopy(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE)));
        ThemedBlocks.add("comparator", Blocks.COMPARATOR, () -> new ComparatorBlock(ofFullCopy(Blocks.COMPARATOR)));
        ThemedBlocks.add("daylight_detector", Blocks.DAYLIGHT_DETECTOR, () -> new DaylightDetectorBlock(ofFullCopy(Blocks.DAYLIGHT_DETECTOR)));
        // PoweredBlock gives a constant signal of 15 on every side, and no state controls it.
        ThemedBlocks.add("redstone_block", Blocks.REDSTONE_BLOCK, () -> new PoweredBlock(ofFullCopy(Blocks.REDSTONE_BLOCK)));
        // UniformInt.of(2, 5) draws the experience dropped on each break uniformly from 2 to 5,
        // both ends included.
        ThemedBlocks.add("nether_quartz_ore", Blocks.NETHER_QUARTZ_ORE, () -> new DropExperienceBlock(UniformInt.of(2, 5), ofFullCopy(Blocks.NETHER_QUARTZ_ORE)));
        ThemedBlocks.add("hopper", Blocks.HOPPER, () -> new HopperBlock(ofFullCopy(Blocks.HOPPER)));
        ThemedBlocks.add("quartz_block", Blocks.QUARTZ_BLOCK, () -> new Block(ofFullCopy(Blocks.QUARTZ_BLOCK)));
        ThemedBlocks.add("chiseled_quartz_block", Blocks.CHISELED_QUARTZ_BLOCK, () -> new Block(ofFullCopy(Blocks.CHISELED_QUARTZ_BLOCK)));
        // RotatedPillarBlock adds an axis state, so the pillar lines up with the face it is placed
        // against.
        ThemedBlocks.add("quartz_pillar", Blocks.QUARTZ_PILLAR, () -> new RotatedPillarBlock(ofFullCopy(Blocks.QUARTZ_PILLAR)));
        // quartz_block is added a few lines above, so its themed block is already added when this
        // stair asks for it.
        ThemedBlocks.add("quartz_stairs", Blocks.QUARTZ_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.QUARTZ_BLOCK)));
        ThemedBlocks.add("activator_rail", Blocks.ACTIVATOR_RAIL, () -> new PoweredRailBlock(ofFullCopy(Blocks.ACTIVATOR_RAIL)));
        ThemedBlocks.add("dropper", Blocks.DROPPER, () -> new DropperBlock(ofFullCopy(Blocks.DROPPER)));
        // The terracotta colours are plain blocks that differ only through their copied
        // properties, such as map colour; this run ends at brown here.
        ThemedBlocks.add("white_terracotta", Blocks.WHITE_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.WHITE_TERRACOTTA)));
        ThemedBlocks.add("orange_terracotta", Blocks.ORANGE_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.ORANGE_TERRACOTTA)));
        ThemedBlocks.add("magenta_terracotta", Blocks.MAGENTA_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.MAGENTA_TERRACOTTA)));
        ThemedBlocks.add("light_blue_terracotta", Blocks.LIGHT_BLUE_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.LIGHT_BLUE_TERRACOTTA)));
        ThemedBlocks.add("yellow_terracotta", Blocks.YELLOW_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.YELLOW_TERRACOTTA)));
        ThemedBlocks.add("lime_terracotta", Blocks.LIME_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.LIME_TERRACOTTA)));
        ThemedBlocks.add("pink_terracotta", Blocks.PINK_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.PINK_TERRACOTTA)));
        ThemedBlocks.add("gray_terracotta", Blocks.GRAY_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.GRAY_TERRACOTTA)));
        ThemedBlocks.add("light_gray_terracotta", Blocks.LIGHT_GRAY_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.LIGHT_GRAY_TERRACOTTA)));
        ThemedBlocks.add("cyan_terracotta", Blocks.CYAN_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.CYAN_TERRACOTTA)));
        ThemedBlocks.add("purple_terracotta", Blocks.PURPLE_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.PURPLE_TERRACOTTA)));
        ThemedBlocks.add("blue_terracotta", Blocks.BLUE_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.BLUE_TERRACOTTA)));
        ThemedBlocks.add("brown_terracotta", Blocks.BROWN_TERRACOTTA, () -> new Block(ofFullCopy(Blocks.BROWN_TERRACOTTA)));
    }
}
