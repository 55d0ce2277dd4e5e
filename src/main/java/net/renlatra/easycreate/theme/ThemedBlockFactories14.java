/*
 * Registers themed copies of the remaining coral blocks, plants, fans and wall fans, then sea
 * pickle, blue ice, conduit, bamboo, potted bamboo and three stairs. Each coral type is listed
 * dead before living. Each living constructor is given the themed dead form, so a themed coral
 * that dies becomes themed dead coral. Wall fans also call dropsLike with the themed floor fan, so
 * they share that fan's drops. The stairs use the inherited legacyStair helper and potted bamboo
 * uses flowerPot, each with a themed base block. Every supplier runs only when ThemedBlocks calls
 * it, and each ThemeHooks lookup runs at that moment.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.level.block.BambooSaplingBlock;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.BaseCoralFanBlock;
import net.minecraft.world.level.block.BaseCoralPlantBlock;
import net.minecraft.world.level.block.BaseCoralWallFanBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ConduitBlock;
import net.minecraft.world.level.block.CoralBlock;
import net.minecraft.world.level.block.CoralFanBlock;
import net.minecraft.world.level.block.CoralPlantBlock;
import net.minecraft.world.level.block.CoralWallFanBlock;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.SeaPickleBlock;

/**
 * Themed counterparts of the vanilla blocks dead_brain_coral_block to mossy_stone_brick_stairs, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories14 extends ThemedFactorySupport {
    /**
     * Each dead group is listed before the living group that names it. For example,
     * dead_tube_coral comes before tube_coral, and the dead fans come before the living fans.
     */
    static void register() {
        // Dead coral blocks are plain Blocks, because they have nothing further to turn into; only
        // the living coral blocks need a reference to another block.
        ThemedBlocks.add("dead_brain_coral_block", Blocks.DEAD_BRAIN_CORAL_BLOCK, () -> new Block(ofFullCopy(Blocks.DEAD_BRAIN_CORAL_BLOCK)));
        ThemedBlocks.add("dead_bubble_coral_block", Blocks.DEAD_BUBBLE_CORAL_BLOCK, () -> new Block(ofFullCopy(Blocks.DEAD_BUBBLE_CORAL_BLOCK)));
        ThemedBlocks.add("dead_fire_coral_block", Blocks.DEAD_FIRE_CORAL_BLOCK, () -> new Block(ofFullCopy(Blocks.DEAD_FIRE_CORAL_BLOCK)));
        ThemedBlocks.add("dead_horn_coral_block", Blocks.DEAD_HORN_CORAL_BLOCK, () -> new Block(ofFullCopy(Blocks.DEAD_HORN_CORAL_BLOCK)));
        // CoralBlock takes the block to become when it dies. tube_coral_block is given the themed
        // dead_tube_coral_block added at the end of ThemedBlockFactories13, and the other four
        // colours use the dead blocks added just above.
        ThemedBlocks.add("tube_coral_block", Blocks.TUBE_CORAL_BLOCK, () -> new CoralBlock(ThemeHooks.themedBlock(Blocks.DEAD_TUBE_CORAL_BLOCK), ofFullCopy(Blocks.TUBE_CORAL_BLOCK)));
        ThemedBlocks.add("brain_coral_block", Blocks.BRAIN_CORAL_BLOCK, () -> new CoralBlock(ThemeHooks.themedBlock(Blocks.DEAD_BRAIN_CORAL_BLOCK), ofFullCopy(Blocks.BRAIN_CORAL_BLOCK)));
        ThemedBlocks.add("bubble_coral_block", Blocks.BUBBLE_CORAL_BLOCK, () -> new CoralBlock(ThemeHooks.themedBlock(Blocks.DEAD_BUBBLE_CORAL_BLOCK), ofFullCopy(Blocks.BUBBLE_CORAL_BLOCK)));
        ThemedBlocks.add("fire_coral_block", Blocks.FIRE_CORAL_BLOCK, () -> new CoralBlock(ThemeHooks.themedBlock(Blocks.DEAD_FIRE_CORAL_BLOCK), ofFullCopy(Blocks.FIRE_CORAL_BLOCK)));
        ThemedBlocks.add("horn_coral_block", Blocks.HORN_CORAL_BLOCK, () -> new CoralBlock(ThemeHooks.themedBlock(Blocks.DEAD_HORN_CORAL_BLOCK), ofFullCopy(Blocks.HORN_CORAL_BLOCK)));
        // Dead coral plants use BaseCoralPlantBlock, which takes only properties, since they have
        // no later form to decay into.
        ThemedBlocks.add("dead_tube_coral", Blocks.DEAD_TUBE_CORAL, () -> new BaseCoralPlantBlock(ofFullCopy(Blocks.DEAD_TUBE_CORAL)));
        ThemedBlocks.add("dead_brain_coral", Blocks.DEAD_BRAIN_CORAL, () -> new BaseCoralPlantBlock(ofFullCopy(Blocks.DEAD_BRAIN_CORAL)));
        ThemedBlocks.add("dead_bubble_coral", Blocks.DEAD_BUBBLE_CORAL, () -> new BaseCoralPlantBlock(ofFullCopy(Blocks.DEAD_BUBBLE_CORAL)));
        ThemedBlocks.add("dead_fire_coral", Blocks.DEAD_FIRE_CORAL, () -> new BaseCoralPlantBlock(ofFullCopy(Blocks.DEAD_FIRE_CORAL)));
        ThemedBlocks.add("dead_horn_coral", Blocks.DEAD_HORN_CORAL, () -> new BaseCoralPlantBlock(ofFullCopy(Blocks.DEAD_HORN_CORAL)));
        // CoralPlantBlock is given the themed dead plant of the same colour from the group above,
        // so the swap from living to dead stays inside the themed set.
        ThemedBlocks.add("tube_coral", Blocks.TUBE_CORAL, () -> new CoralPlantBlock(ThemeHooks.themedBlock(Blocks.DEAD_TUBE_CORAL), ofFullCopy(Blocks.TUBE_CORAL)));
        ThemedBlocks.add("brain_coral", Blocks.BRAIN_CORAL, () -> new CoralPlantBlock(ThemeHooks.themedBlock(Blocks.DEAD_BRAIN_CORAL), ofFullCopy(Blocks.BRAIN_CORAL)));
        ThemedBlocks.add("bubble_coral", Blocks.BUBBLE_CORAL, () -> new CoralPlantBlock(ThemeHooks.themedBlock(Blocks.DEAD_BUBBLE_CORAL), ofFullCopy(Blocks.BUBBLE_CORAL)));
        ThemedBlocks.add("fire_coral", Blocks.FIRE_CORAL, () -> new CoralPlantBlock(ThemeHooks.themedBlock(Blocks.DEAD_FIRE_CORAL), ofFullCopy(Blocks.FIRE_CORAL)));
        ThemedBlocks.add("horn_coral", Blocks.HORN_CORAL, () -> new CoralPlantBlock(ThemeHooks.themedBlock(Blocks.DEAD_HORN_CORAL), ofFullCopy(Blocks.HORN_CORAL)));
        // Dead fans match the dead plants: BaseCoralFanBlock with properties alone.
        ThemedBlocks.add("dead_tube_coral_fan", Blocks.DEAD_TUBE_CORAL_FAN, () -> new BaseCoralFanBlock(ofFullCopy(Blocks.DEAD_TUBE_CORAL_FAN)));
        ThemedBlocks.add("dead_brain_coral_fan", Blocks.DEAD_BRAIN_CORAL_FAN, () -> new BaseCoralFanBlock(ofFullCopy(Blocks.DEAD_BRAIN_CORAL_FAN)));
        ThemedBlocks.add("dead_bubble_coral_fan", Blocks.DEAD_BUBBLE_CORAL_FAN, () -> new BaseCoralFanBlock(ofFullCopy(Blocks.DEAD_BUBBLE_CORAL_FAN)));
        ThemedBlocks.add("dead_fire_coral_fan", Blocks.DEAD_FIRE_CORAL_FAN, () -> new BaseCoralFanBlock(ofFullCopy(Blocks.DEAD_FIRE_CORAL_FAN)));
        ThemedBlocks.add("dead_horn_coral_fan", Blocks.DEAD_HORN_CORAL_FAN, () -> new BaseCoralFanBlock(ofFullCopy(Blocks.DEAD_HORN_CORAL_FAN)));
        // Each living fan is given the themed dead fan of its colour from the group above as the
        // block it becomes when it dies.
        ThemedBlocks.add("tube_coral_fan", Blocks.TUBE_CORAL_FAN, () -> new CoralFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_TUBE_CORAL_FAN), ofFullCopy(Blocks.TUBE_CORAL_FAN)));
        ThemedBlocks.add("brain_coral_fan", Blocks.BRAIN_CORAL_FAN, () -> new CoralFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_BRAIN_CORAL_FAN), ofFullCopy(Blocks.BRAIN_CORAL_FAN)));
        ThemedBlocks.add("bubble_coral_fan", Blocks.BUBBLE_CORAL_FAN, () -> new CoralFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_BUBBLE_CORAL_FAN), ofFullCopy(Blocks.BUBBLE_CORAL_FAN)));
        ThemedBlocks.add("fire_coral_fan", Blocks.FIRE_CORAL_FAN, () -> new CoralFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_FIRE_CORAL_FAN), ofFullCopy(Blocks.FIRE_CORAL_FAN)));
        ThemedBlocks.add("horn_coral_fan", Blocks.HORN_CORAL_FAN, () -> new CoralFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_HORN_CORAL_FAN), ofFullCopy(Blocks.HORN_CORAL_FAN)));
        // dropsLike makes this wall fan use the drops of the themed dead floor fan of its colour.
        // Breaking the wall form therefore gives the same result as breaking the matching floor
        // fan.
        ThemedBlocks.add("dead_tube_coral_wall_fan", Blocks.DEAD_TUBE_CORAL_WALL_FAN, () -> new BaseCoralWallFanBlock(ofFullCopy(Blocks.DEAD_TUBE_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.DEAD_TUBE_CORAL_FAN))));
        ThemedBlocks.add("dead_brain_coral_wall_fan", Blocks.DEAD_BRAIN_CORAL_WALL_FAN, () -> new BaseCoralWallFanBlock(ofFullCopy(Blocks.DEAD_BRAIN_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.DEAD_BRAIN_CORAL_FAN))));
        ThemedBlocks.add("dead_bubble_coral_wall_fan", Blocks.DEAD_BUBBLE_CORAL_WALL_FAN, () -> new BaseCoralWallFanBlock(ofFullCopy(Blocks.DEAD_BUBBLE_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.DEAD_BUBBLE_CORAL_FAN))));
        ThemedBlocks.add("dead_fire_coral_wall_fan", Blocks.DEAD_FIRE_CORAL_WALL_FAN, () -> new BaseCoralWallFanBlock(ofFullCopy(Blocks.DEAD_FIRE_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.DEAD_FIRE_CORAL_FAN))));
        ThemedBlocks.add("dead_horn_coral_wall_fan", Blocks.DEAD_HORN_CORAL_WALL_FAN, () -> new BaseCoralWallFanBlock(ofFullCopy(Blocks.DEAD_HORN_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.DEAD_HORN_CORAL_FAN))));
        // Living wall fans need two themed references. The first is the dead wall fan they decay
        // into, added in the group just above. The second is the living floor fan whose drops they
        // reuse, added in the fan group earlier.
        ThemedBlocks.add("tube_coral_wall_fan", Blocks.TUBE_CORAL_WALL_FAN, () -> new CoralWallFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_TUBE_CORAL_WALL_FAN), ofFullCopy(Blocks.TUBE_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.TUBE_CORAL_FAN))));
        ThemedBlocks.add("brain_coral_wall_fan", Blocks.BRAIN_CORAL_WALL_FAN, () -> new CoralWallFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_BRAIN_CORAL_WALL_FAN), ofFullCopy(Blocks.BRAIN_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.BRAIN_CORAL_FAN))));
        ThemedBlocks.add("bubble_coral_wall_fan", Blocks.BUBBLE_CORAL_WALL_FAN, () -> new CoralWallFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_BUBBLE_CORAL_WALL_FAN), ofFullCopy(Blocks.BUBBLE_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.BUBBLE_CORAL_FAN))));
        ThemedBlocks.add("fire_coral_wall_fan", Blocks.FIRE_CORAL_WALL_FAN, () -> new CoralWallFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_FIRE_CORAL_WALL_FAN), ofFullCopy(Blocks.FIRE_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.FIRE_CORAL_FAN))));
        ThemedBlocks.add("horn_coral_wall_fan", Blocks.HORN_CORAL_WALL_FAN, () -> new CoralWallFanBlock(ThemeHooks.themedBlock(Blocks.DEAD_HORN_CORAL_WALL_FAN), ofFullCopy(Blocks.HORN_CORAL_WALL_FAN).dropsLike(ThemeHooks.themedBlock(Blocks.HORN_CORAL_FAN))));
        // Sea pickle and conduit keep their vanilla classes, so pickle count and conduit behaviour
        // come from those classes.
        ThemedBlocks.add("sea_pickle", Blocks.SEA_PICKLE, () -> new SeaPickleBlock(ofFullCopy(Blocks.SEA_PICKLE)));
        // Blue ice uses HalfTransparentBlock as vanilla does. That class skips drawing faces
        // shared with another block of the same kind.
        ThemedBlocks.add("blue_ice", Blocks.BLUE_ICE, () -> new HalfTransparentBlock(ofFullCopy(Blocks.BLUE_ICE)));
        ThemedBlocks.add("conduit", Blocks.CONDUIT, () -> new ConduitBlock(ofFullCopy(Blocks.CONDUIT)));
        // Neither bamboo constructor takes another block, so the sapling and the stalk make no
        // ThemeHooks lookup here.
        ThemedBlocks.add("bamboo_sapling", Blocks.BAMBOO_SAPLING, () -> new BambooSaplingBlock(ofFullCopy(Blocks.BAMBOO_SAPLING)));
        ThemedBlocks.add("bamboo", Blocks.BAMBOO, () -> new BambooStalkBlock(ofFullCopy(Blocks.BAMBOO)));
        // The pot is given the themed bamboo from the line above as its content, so the potted
        // form refers to the themed plant, not vanilla bamboo.
        ThemedBlocks.add("potted_bamboo", Blocks.POTTED_BAMBOO, () -> flowerPot(ThemeHooks.themedBlock(Blocks.BAMBOO)));
        // Each stair is given a themed base block rather than the vanilla one. For example,
        // smooth_red_sandstone_stairs uses the themed smooth_red_sandstone added in
        // ThemedBlockFactories11.
        ThemedBlocks.add("polished_granite_stairs", Blocks.POLISHED_GRANITE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.POLISHED_GRANITE)));
        ThemedBlocks.add("smooth_red_sandstone_stairs", Blocks.SMOOTH_RED_SANDSTONE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.SMOOTH_RED_SANDSTONE)));
        ThemedBlocks.add("mossy_stone_brick_stairs", Blocks.MOSSY_STONE_BRICK_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.MOSSY_STONE_BRICKS)));
    }
}
