/*
 * Registers themed replacements for doors, ladders, rails, wall signs, hanging signs, levers,
 * pressure plates and redstone ore, each through a ThemedBlocks.add call pairing a path and
 * vanilla block with a constructing supplier. Door and plate suppliers pass a BlockSetType, and
 * sign suppliers pass a WoodType, alongside the ofFullCopy properties. Every wall-mounted sign
 * copies its own properties and then calls dropsLike with the themed standing or ceiling sign of
 * the same wood. Those entries therefore need the matching themed sign when they run.
 * cobblestone_stairs is built through legacyStair on the themed cobblestone.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RailBlock;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Themed counterparts of the vanilla blocks oak_door to redstone_ore, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories4 extends ThemedFactorySupport {
    /**
     * Each sign line names a wood up to three times: in the WoodType, in the ofFullCopy source,
     * and in the dropsLike target. All three must stay aligned on that line.
     */
    static void register() {
        ThemedBlocks.add("oak_door", Blocks.OAK_DOOR, () -> new DoorBlock(BlockSetType.OAK, ofFullCopy(Blocks.OAK_DOOR)));
        ThemedBlocks.add("ladder", Blocks.LADDER, () -> new LadderBlock(ofFullCopy(Blocks.LADDER)));
        ThemedBlocks.add("rail", Blocks.RAIL, () -> new RailBlock(ofFullCopy(Blocks.RAIL)));
        // Like oak_stairs, the cobblestone stair goes through legacyStair, fed the themed
        // COBBLESTONE as its base.
        ThemedBlocks.add("cobblestone_stairs", Blocks.COBBLESTONE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.COBBLESTONE)));
        // oak_wall_sign copies OAK_WALL_SIGN properties but takes its drops from the themed
        // OAK_SIGN, so a broken wall sign yields what the themed standing sign drops. The same
        // pattern repeats for each wood down to bamboo.
        ThemedBlocks.add("oak_wall_sign", Blocks.OAK_WALL_SIGN, () -> new WallSignBlock(WoodType.OAK, ofFullCopy(Blocks.OAK_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.OAK_SIGN))));
        ThemedBlocks.add("spruce_wall_sign", Blocks.SPRUCE_WALL_SIGN, () -> new WallSignBlock(WoodType.SPRUCE, ofFullCopy(Blocks.SPRUCE_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.SPRUCE_SIGN))));
        ThemedBlocks.add("birch_wall_sign", Blocks.BIRCH_WALL_SIGN, () -> new WallSignBlock(WoodType.BIRCH, ofFullCopy(Blocks.BIRCH_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.BIRCH_SIGN))));
        ThemedBlocks.add("acacia_wall_sign", Blocks.ACACIA_WALL_SIGN, () -> new WallSignBlock(WoodType.ACACIA, ofFullCopy(Blocks.ACACIA_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.ACACIA_SIGN))));
        ThemedBlocks.add("cherry_wall_sign", Blocks.CHERRY_WALL_SIGN, () -> new WallSignBlock(WoodType.CHERRY, ofFullCopy(Blocks.CHERRY_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.CHERRY_SIGN))));
        ThemedBlocks.add("jungle_wall_sign", Blocks.JUNGLE_WALL_SIGN, () -> new WallSignBlock(WoodType.JUNGLE, ofFullCopy(Blocks.JUNGLE_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.JUNGLE_SIGN))));
        ThemedBlocks.add("dark_oak_wall_sign", Blocks.DARK_OAK_WALL_SIGN, () -> new WallSignBlock(WoodType.DARK_OAK, ofFullCopy(Blocks.DARK_OAK_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.DARK_OAK_SIGN))));
        ThemedBlocks.add("mangrove_wall_sign", Blocks.MANGROVE_WALL_SIGN, () -> new WallSignBlock(WoodType.MANGROVE, ofFullCopy(Blocks.MANGROVE_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.MANGROVE_SIGN))));
        ThemedBlocks.add("bamboo_wall_sign", Blocks.BAMBOO_WALL_SIGN, () -> new WallSignBlock(WoodType.BAMBOO, ofFullCopy(Blocks.BAMBOO_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.BAMBOO_SIGN))));
        // Ceiling hanging signs call no dropsLike. There are eleven of them, with crimson and
        // warped included among the woods.
        ThemedBlocks.add("oak_hanging_sign", Blocks.OAK_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.OAK, ofFullCopy(Blocks.OAK_HANGING_SIGN)));
        ThemedBlocks.add("spruce_hanging_sign", Blocks.SPRUCE_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.SPRUCE, ofFullCopy(Blocks.SPRUCE_HANGING_SIGN)));
        ThemedBlocks.add("birch_hanging_sign", Blocks.BIRCH_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.BIRCH, ofFullCopy(Blocks.BIRCH_HANGING_SIGN)));
        ThemedBlocks.add("acacia_hanging_sign", Blocks.ACACIA_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.ACACIA, ofFullCopy(Blocks.ACACIA_HANGING_SIGN)));
        ThemedBlocks.add("cherry_hanging_sign", Blocks.CHERRY_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.CHERRY, ofFullCopy(Blocks.CHERRY_HANGING_SIGN)));
        ThemedBlocks.add("jungle_hanging_sign", Blocks.JUNGLE_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.JUNGLE, ofFullCopy(Blocks.JUNGLE_HANGING_SIGN)));
        ThemedBlocks.add("dark_oak_hanging_sign", Blocks.DARK_OAK_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.DARK_OAK, ofFullCopy(Blocks.DARK_OAK_HANGING_SIGN)));
        ThemedBlocks.add("crimson_hanging_sign", Blocks.CRIMSON_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.CRIMSON, ofFullCopy(Blocks.CRIMSON_HANGING_SIGN)));
        ThemedBlocks.add("warped_hanging_sign", Blocks.WARPED_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.WARPED, ofFullCopy(Blocks.WARPED_HANGING_SIGN)));
        ThemedBlocks.add("mangrove_hanging_sign", Blocks.MANGROVE_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.MANGROVE, ofFullCopy(Blocks.MANGROVE_HANGING_SIGN)));
        ThemedBlocks.add("bamboo_hanging_sign", Blocks.BAMBOO_HANGING_SIGN, () -> new CeilingHangingSignBlock(WoodType.BAMBOO, ofFullCopy(Blocks.BAMBOO_HANGING_SIGN)));
        // Each wall hanging sign drops like the themed ceiling hanging sign of its wood. For
        // example, oak_wall_hanging_sign uses OAK_WALL_HANGING_SIGN properties with the drops of
        // the themed OAK_HANGING_SIGN.
        ThemedBlocks.add("oak_wall_hanging_sign", Blocks.OAK_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.OAK, ofFullCopy(Blocks.OAK_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.OAK_HANGING_SIGN))));
        ThemedBlocks.add("spruce_wall_hanging_sign", Blocks.SPRUCE_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.SPRUCE, ofFullCopy(Blocks.SPRUCE_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.SPRUCE_HANGING_SIGN))));
        ThemedBlocks.add("birch_wall_hanging_sign", Blocks.BIRCH_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.BIRCH, ofFullCopy(Blocks.BIRCH_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.BIRCH_HANGING_SIGN))));
        ThemedBlocks.add("acacia_wall_hanging_sign", Blocks.ACACIA_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.ACACIA, ofFullCopy(Blocks.ACACIA_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.ACACIA_HANGING_SIGN))));
        ThemedBlocks.add("cherry_wall_hanging_sign", Blocks.CHERRY_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.CHERRY, ofFullCopy(Blocks.CHERRY_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.CHERRY_HANGING_SIGN))));
        ThemedBlocks.add("jungle_wall_hanging_sign", Blocks.JUNGLE_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.JUNGLE, ofFullCopy(Blocks.JUNGLE_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.JUNGLE_HANGING_SIGN))));
        ThemedBlocks.add("dark_oak_wall_hanging_sign", Blocks.DARK_OAK_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.DARK_OAK, ofFullCopy(Blocks.DARK_OAK_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.DARK_OAK_HANGING_SIGN))));
        ThemedBlocks.add("mangrove_wall_hanging_sign", Blocks.MANGROVE_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.MANGROVE, ofFullCopy(Blocks.MANGROVE_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.MANGROVE_HANGING_SIGN))));
        // Among the wall hanging signs, crimson and warped follow mangrove, while among the
        // ceiling signs they precede it. Because each dropsLike target is named on its own line,
        // the different order does not mix woods.
        ThemedBlocks.add("crimson_wall_hanging_sign", Blocks.CRIMSON_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.CRIMSON, ofFullCopy(Blocks.CRIMSON_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.CRIMSON_HANGING_SIGN))));
        ThemedBlocks.add("warped_wall_hanging_sign", Blocks.WARPED_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.WARPED, ofFullCopy(Blocks.WARPED_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.WARPED_HANGING_SIGN))));
        ThemedBlocks.add("bamboo_wall_hanging_sign", Blocks.BAMBOO_WALL_HANGING_SIGN, () -> new WallHangingSignBlock(WoodType.BAMBOO, ofFullCopy(Blocks.BAMBOO_WALL_HANGING_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.BAMBOO_HANGING_SIGN))));
        ThemedBlocks.add("lever", Blocks.LEVER, () -> new LeverBlock(ofFullCopy(Blocks.LEVER)));
        // Pressure plates and doors take a BlockSetType next to the copied properties. Stone uses
        // STONE, and each wooden plate uses its own wood.
        ThemedBlocks.add("stone_pressure_plate", Blocks.STONE_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.STONE, ofFullCopy(Blocks.STONE_PRESSURE_PLATE)));
        // iron_door shares DoorBlock with oak_door and differs only in BlockSetType.IRON and the
        // copied properties.
        ThemedBlocks.add("iron_door", Blocks.IRON_DOOR, () -> new DoorBlock(BlockSetType.IRON, ofFullCopy(Blocks.IRON_DOOR)));
        ThemedBlocks.add("oak_pressure_plate", Blocks.OAK_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.OAK, ofFullCopy(Blocks.OAK_PRESSURE_PLATE)));
        ThemedBlocks.add("spruce_pressure_plate", Blocks.SPRUCE_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.SPRUCE, ofFullCopy(Blocks.SPRUCE_PRESSURE_PLATE)));
        ThemedBlocks.add("birch_pressure_plate", Blocks.BIRCH_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.BIRCH, ofFullCopy(Blocks.BIRCH_PRESSURE_PLATE)));
        ThemedBlocks.add("jungle_pressure_plate", Blocks.JUNGLE_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.JUNGLE, ofFullCopy(Blocks.JUNGLE_PRESSURE_PLATE)));
        ThemedBlocks.add("acacia_pressure_plate", Blocks.ACACIA_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.ACACIA, ofFullCopy(Blocks.ACACIA_PRESSURE_PLATE)));
        ThemedBlocks.add("cherry_pressure_plate", Blocks.CHERRY_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.CHERRY, ofFullCopy(Blocks.CHERRY_PRESSURE_PLATE)));
        ThemedBlocks.add("dark_oak_pressure_plate", Blocks.DARK_OAK_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.DARK_OAK, ofFullCopy(Blocks.DARK_OAK_PRESSURE_PLATE)));
        ThemedBlocks.add("mangrove_pressure_plate", Blocks.MANGROVE_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.MANGROVE, ofFullCopy(Blocks.MANGROVE_PRESSURE_PLATE)));
        ThemedBlocks.add("bamboo_pressure_plate", Blocks.BAMBOO_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.BAMBOO, ofFullCopy(Blocks.BAMBOO_PRESSURE_PLATE)));
        // redstone_ore is a RedStoneOreBlock with copied properties, the same construction used
        // for deepslate_redstone_ore in ThemedBlockFactories5.
        ThemedBlocks.add("redstone_ore", Blocks.REDSTONE_ORE, () -> new RedStoneOreBlock(ofFullCopy(Blocks.REDSTONE_ORE)));
    }
}
