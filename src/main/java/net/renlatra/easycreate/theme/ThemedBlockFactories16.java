/*
 * Adds a themed replacement for each vanilla block in its slice by handing ThemedBlocks.add a
 * registry path, the vanilla block and a supplier that builds the new block. Most suppliers pass
 * ofFullCopy of the vanilla block to the same block class, so hardness, sound, light and similar
 * settings match. The rest call helpers inherited from ThemedFactorySupport that take only a map
 * colour, a base block or a block set type. Some suppliers look up other blocks through
 * ThemeHooks.themedBlock, so warped_nylium, crimson_nylium, both planks and crimson_sign must be
 * added before the entries that name them.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FungusBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.NetherSproutsBlock;
import net.minecraft.world.level.block.NyliumBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RootsBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.TwistingVinesBlock;
import net.minecraft.world.level.block.TwistingVinesPlantBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.WeepingVinesBlock;
import net.minecraft.world.level.block.WeepingVinesPlantBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;

/**
 * Themed counterparts of the vanilla blocks bell to crimson_wall_sign, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories16 extends ThemedFactorySupport {
    /**
     * themedBlock is called inside the lambdas, so each lookup happens when a supplier is invoked,
     * not when add is called. In this method, every block that is looked up is added above the
     * entry that names it.
     */
    static void register() {
        // Each add takes the registry path, the vanilla block being replaced and a supplier. The
        // block is only constructed inside the lambda, and ofFullCopy starts it from every
        // property of the vanilla block.
        ThemedBlocks.add("bell", Blocks.BELL, () -> new BellBlock(ofFullCopy(Blocks.BELL)));
        ThemedBlocks.add("lantern", Blocks.LANTERN, () -> new LanternBlock(ofFullCopy(Blocks.LANTERN)));
        ThemedBlocks.add("soul_lantern", Blocks.SOUL_LANTERN, () -> new LanternBlock(ofFullCopy(Blocks.SOUL_LANTERN)));
        // The boolean and int are the vanilla campfire constructor's particle flag and fire
        // damage, copied unchanged: true and 1 here, and false and 2 for the soul campfire below.
        ThemedBlocks.add("campfire", Blocks.CAMPFIRE, () -> new CampfireBlock(true, 1, ofFullCopy(Blocks.CAMPFIRE)));
        ThemedBlocks.add("soul_campfire", Blocks.SOUL_CAMPFIRE, () -> new CampfireBlock(false, 2, ofFullCopy(Blocks.SOUL_CAMPFIRE)));
        ThemedBlocks.add("sweet_berry_bush", Blocks.SWEET_BERRY_BUSH, () -> new SweetBerryBushBlock(ofFullCopy(Blocks.SWEET_BERRY_BUSH)));
        // Stems go through the netherStem helper with only a map colour. The stripped stem gets
        // the same MapColor.WARPED_STEM, so the two receive identical arguments here, while the
        // hyphae below copy their vanilla properties directly.
        ThemedBlocks.add("warped_stem", Blocks.WARPED_STEM, () -> netherStem(MapColor.WARPED_STEM));
        ThemedBlocks.add("stripped_warped_stem", Blocks.STRIPPED_WARPED_STEM, () -> netherStem(MapColor.WARPED_STEM));
        ThemedBlocks.add("warped_hyphae", Blocks.WARPED_HYPHAE, () -> new RotatedPillarBlock(ofFullCopy(Blocks.WARPED_HYPHAE)));
        ThemedBlocks.add("stripped_warped_hyphae", Blocks.STRIPPED_WARPED_HYPHAE, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_WARPED_HYPHAE)));
        ThemedBlocks.add("warped_nylium", Blocks.WARPED_NYLIUM, () -> new NyliumBlock(ofFullCopy(Blocks.WARPED_NYLIUM)));
        // FungusBlock's second argument is the block it needs beneath it. Passing the themed
        // warped nylium, added just above, pairs the themed fungus with the themed ground rather
        // than with vanilla nylium.
        ThemedBlocks.add("warped_fungus", Blocks.WARPED_FUNGUS, () -> new FungusBlock(TreeFeatures.WARPED_FUNGUS_PLANTED, ThemeHooks.themedBlock(Blocks.WARPED_NYLIUM), ofFullCopy(Blocks.WARPED_FUNGUS)));
        ThemedBlocks.add("warped_wart_block", Blocks.WARPED_WART_BLOCK, () -> new Block(ofFullCopy(Blocks.WARPED_WART_BLOCK)));
        ThemedBlocks.add("warped_roots", Blocks.WARPED_ROOTS, () -> new RootsBlock(ofFullCopy(Blocks.WARPED_ROOTS)));
        ThemedBlocks.add("nether_sprouts", Blocks.NETHER_SPROUTS, () -> new NetherSproutsBlock(ofFullCopy(Blocks.NETHER_SPROUTS)));
        ThemedBlocks.add("crimson_stem", Blocks.CRIMSON_STEM, () -> netherStem(MapColor.CRIMSON_STEM));
        ThemedBlocks.add("stripped_crimson_stem", Blocks.STRIPPED_CRIMSON_STEM, () -> netherStem(MapColor.CRIMSON_STEM));
        ThemedBlocks.add("crimson_hyphae", Blocks.CRIMSON_HYPHAE, () -> new RotatedPillarBlock(ofFullCopy(Blocks.CRIMSON_HYPHAE)));
        ThemedBlocks.add("stripped_crimson_hyphae", Blocks.STRIPPED_CRIMSON_HYPHAE, () -> new RotatedPillarBlock(ofFullCopy(Blocks.STRIPPED_CRIMSON_HYPHAE)));
        ThemedBlocks.add("crimson_nylium", Blocks.CRIMSON_NYLIUM, () -> new NyliumBlock(ofFullCopy(Blocks.CRIMSON_NYLIUM)));
        ThemedBlocks.add("crimson_fungus", Blocks.CRIMSON_FUNGUS, () -> new FungusBlock(TreeFeatures.CRIMSON_FUNGUS_PLANTED, ThemeHooks.themedBlock(Blocks.CRIMSON_NYLIUM), ofFullCopy(Blocks.CRIMSON_FUNGUS)));
        ThemedBlocks.add("shroomlight", Blocks.SHROOMLIGHT, () -> new Block(ofFullCopy(Blocks.SHROOMLIGHT)));
        ThemedBlocks.add("weeping_vines", Blocks.WEEPING_VINES, () -> new WeepingVinesBlock(ofFullCopy(Blocks.WEEPING_VINES)));
        ThemedBlocks.add("weeping_vines_plant", Blocks.WEEPING_VINES_PLANT, () -> new WeepingVinesPlantBlock(ofFullCopy(Blocks.WEEPING_VINES_PLANT)));
        ThemedBlocks.add("twisting_vines", Blocks.TWISTING_VINES, () -> new TwistingVinesBlock(ofFullCopy(Blocks.TWISTING_VINES)));
        ThemedBlocks.add("twisting_vines_plant", Blocks.TWISTING_VINES_PLANT, () -> new TwistingVinesPlantBlock(ofFullCopy(Blocks.TWISTING_VINES_PLANT)));
        ThemedBlocks.add("crimson_roots", Blocks.CRIMSON_ROOTS, () -> new RootsBlock(ofFullCopy(Blocks.CRIMSON_ROOTS)));
        ThemedBlocks.add("crimson_planks", Blocks.CRIMSON_PLANKS, () -> new Block(ofFullCopy(Blocks.CRIMSON_PLANKS)));
        ThemedBlocks.add("warped_planks", Blocks.WARPED_PLANKS, () -> new Block(ofFullCopy(Blocks.WARPED_PLANKS)));
        ThemedBlocks.add("crimson_slab", Blocks.CRIMSON_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.CRIMSON_SLAB)));
        ThemedBlocks.add("warped_slab", Blocks.WARPED_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.WARPED_SLAB)));
        // Pressure plates, trapdoors, buttons and doors get the matching BlockSetType, crimson or
        // warped, in addition to the copied properties, because their vanilla constructors require
        // it.
        ThemedBlocks.add("crimson_pressure_plate", Blocks.CRIMSON_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.CRIMSON, ofFullCopy(Blocks.CRIMSON_PRESSURE_PLATE)));
        ThemedBlocks.add("warped_pressure_plate", Blocks.WARPED_PRESSURE_PLATE, () -> new PressurePlateBlock(BlockSetType.WARPED, ofFullCopy(Blocks.WARPED_PRESSURE_PLATE)));
        ThemedBlocks.add("crimson_fence", Blocks.CRIMSON_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.CRIMSON_FENCE)));
        ThemedBlocks.add("warped_fence", Blocks.WARPED_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.WARPED_FENCE)));
        ThemedBlocks.add("crimson_trapdoor", Blocks.CRIMSON_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.CRIMSON, ofFullCopy(Blocks.CRIMSON_TRAPDOOR)));
        ThemedBlocks.add("warped_trapdoor", Blocks.WARPED_TRAPDOOR, () -> new TrapDoorBlock(BlockSetType.WARPED, ofFullCopy(Blocks.WARPED_TRAPDOOR)));
        // Fence gates and signs take a WoodType instead of a BlockSetType, again crimson or warped
        // to match the block.
        ThemedBlocks.add("crimson_fence_gate", Blocks.CRIMSON_FENCE_GATE, () -> new FenceGateBlock(WoodType.CRIMSON, ofFullCopy(Blocks.CRIMSON_FENCE_GATE)));
        ThemedBlocks.add("warped_fence_gate", Blocks.WARPED_FENCE_GATE, () -> new FenceGateBlock(WoodType.WARPED, ofFullCopy(Blocks.WARPED_FENCE_GATE)));
        // Stairs are built from the themed planks through legacyStair rather than from copied
        // stair properties. crimson_planks therefore has to be added before this entry, and it
        // sits several lines up.
        ThemedBlocks.add("crimson_stairs", Blocks.CRIMSON_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.CRIMSON_PLANKS)));
        ThemedBlocks.add("warped_stairs", Blocks.WARPED_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.WARPED_PLANKS)));
        // woodenButton takes only the block set type, and the rest of the button's setup comes
        // from the inherited helper. The polished blackstone button in ThemedBlockFactories17, by
        // contrast, is constructed directly.
        ThemedBlocks.add("crimson_button", Blocks.CRIMSON_BUTTON, () -> woodenButton(BlockSetType.CRIMSON));
        ThemedBlocks.add("warped_button", Blocks.WARPED_BUTTON, () -> woodenButton(BlockSetType.WARPED));
        ThemedBlocks.add("crimson_door", Blocks.CRIMSON_DOOR, () -> new DoorBlock(BlockSetType.CRIMSON, ofFullCopy(Blocks.CRIMSON_DOOR)));
        ThemedBlocks.add("warped_door", Blocks.WARPED_DOOR, () -> new DoorBlock(BlockSetType.WARPED, ofFullCopy(Blocks.WARPED_DOOR)));
        ThemedBlocks.add("crimson_sign", Blocks.CRIMSON_SIGN, () -> new StandingSignBlock(WoodType.CRIMSON, ofFullCopy(Blocks.CRIMSON_SIGN)));
        ThemedBlocks.add("warped_sign", Blocks.WARPED_SIGN, () -> new StandingSignBlock(WoodType.WARPED, ofFullCopy(Blocks.WARPED_SIGN)));
        // dropsLike gives the wall sign the drops of the themed crimson_sign added just above.
        // ThemedBlockFactories17 opens with the warped wall sign, which is built the same way.
        ThemedBlocks.add("crimson_wall_sign", Blocks.CRIMSON_WALL_SIGN, () -> new WallSignBlock(WoodType.CRIMSON, ofFullCopy(Blocks.CRIMSON_WALL_SIGN).dropsLike(ThemeHooks.themedBlock(Blocks.CRIMSON_SIGN))));
    }
}
