/*
 * Adds themed replacements for the copper, cave plant and deepslate blocks in this slice, each
 * through ThemedBlocks.add with a registry path, the vanilla block and a supplier that builds the
 * new block. Unwaxed cut copper stairs and slabs carry a WeatheringCopper weather state, while
 * their waxed counterparts use the plain stair helper and SlabBlock. Stair suppliers resolve their
 * base block through ThemeHooks.themedBlock when they run. The unwaxed cut copper bases come from
 * earlier in the order, and every other base is added in this method above the stairs that use it.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.level.block.AzaleaBlock;
import net.minecraft.world.level.block.BigDripleafBlock;
import net.minecraft.world.level.block.BigDripleafStemBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.CaveVinesBlock;
import net.minecraft.world.level.block.CaveVinesPlantBlock;
import net.minecraft.world.level.block.HangingRootsBlock;
import net.minecraft.world.level.block.LightningRodBlock;
import net.minecraft.world.level.block.MossBlock;
import net.minecraft.world.level.block.MudBlock;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.RootedDirtBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SmallDripleafBlock;
import net.minecraft.world.level.block.SporeBlossomBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeatheringCopperSlabBlock;
import net.minecraft.world.level.block.WeatheringCopperStairBlock;

/**
 * Themed counterparts of the vanilla blocks oxidized_cut_copper_stairs to polished_deepslate_stairs, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories19 extends ThemedFactorySupport {
    static void register() {
        // Unwaxed copper stairs take the weather state that matches their name, plus the default
        // state of the themed cut copper block for that stage. defaultBlockState is read only when
        // the supplier runs, so the themed oxidized_cut_copper must resolve by then. The four
        // entries run oxidized, weathered, exposed, then cut_copper.
        ThemedBlocks.add("oxidized_cut_copper_stairs", Blocks.OXIDIZED_CUT_COPPER_STAIRS, () -> new WeatheringCopperStairBlock(WeatheringCopper.WeatherState.OXIDIZED, ThemeHooks.themedBlock(Blocks.OXIDIZED_CUT_COPPER).defaultBlockState(), ofFullCopy(Blocks.OXIDIZED_CUT_COPPER_STAIRS)));
        ThemedBlocks.add("weathered_cut_copper_stairs", Blocks.WEATHERED_CUT_COPPER_STAIRS, () -> new WeatheringCopperStairBlock(WeatheringCopper.WeatherState.WEATHERED, ThemeHooks.themedBlock(Blocks.WEATHERED_CUT_COPPER).defaultBlockState(), ofFullCopy(Blocks.WEATHERED_CUT_COPPER_STAIRS)));
        ThemedBlocks.add("exposed_cut_copper_stairs", Blocks.EXPOSED_CUT_COPPER_STAIRS, () -> new WeatheringCopperStairBlock(WeatheringCopper.WeatherState.EXPOSED, ThemeHooks.themedBlock(Blocks.EXPOSED_CUT_COPPER).defaultBlockState(), ofFullCopy(Blocks.EXPOSED_CUT_COPPER_STAIRS)));
        // cut_copper is the unweathered stage, so it gets WeatherState.UNAFFECTED rather than a
        // state named after the block.
        ThemedBlocks.add("cut_copper_stairs", Blocks.CUT_COPPER_STAIRS, () -> new WeatheringCopperStairBlock(WeatheringCopper.WeatherState.UNAFFECTED, ThemeHooks.themedBlock(Blocks.CUT_COPPER).defaultBlockState(), ofFullCopy(Blocks.CUT_COPPER_STAIRS)));
        // Slabs take the same weather state as the stairs of their stage but no base block, so
        // they do not look up any other themed block.
        ThemedBlocks.add("oxidized_cut_copper_slab", Blocks.OXIDIZED_CUT_COPPER_SLAB, () -> new WeatheringCopperSlabBlock(WeatheringCopper.WeatherState.OXIDIZED, ofFullCopy(Blocks.OXIDIZED_CUT_COPPER_SLAB)));
        ThemedBlocks.add("weathered_cut_copper_slab", Blocks.WEATHERED_CUT_COPPER_SLAB, () -> new WeatheringCopperSlabBlock(WeatheringCopper.WeatherState.WEATHERED, ofFullCopy(Blocks.WEATHERED_CUT_COPPER_SLAB)));
        ThemedBlocks.add("exposed_cut_copper_slab", Blocks.EXPOSED_CUT_COPPER_SLAB, () -> new WeatheringCopperSlabBlock(WeatheringCopper.WeatherState.EXPOSED, ofFullCopy(Blocks.EXPOSED_CUT_COPPER_SLAB)));
        ThemedBlocks.add("cut_copper_slab", Blocks.CUT_COPPER_SLAB, () -> new WeatheringCopperSlabBlock(WeatheringCopper.WeatherState.UNAFFECTED, ofFullCopy(Blocks.CUT_COPPER_SLAB)));
        // Waxed copper blocks are plain Block instances built from copied properties, and no
        // weather state is passed to them.
        ThemedBlocks.add("waxed_copper_block", Blocks.WAXED_COPPER_BLOCK, () -> new Block(ofFullCopy(Blocks.WAXED_COPPER_BLOCK)));
        ThemedBlocks.add("waxed_weathered_copper", Blocks.WAXED_WEATHERED_COPPER, () -> new Block(ofFullCopy(Blocks.WAXED_WEATHERED_COPPER)));
        ThemedBlocks.add("waxed_exposed_copper", Blocks.WAXED_EXPOSED_COPPER, () -> new Block(ofFullCopy(Blocks.WAXED_EXPOSED_COPPER)));
        ThemedBlocks.add("waxed_oxidized_copper", Blocks.WAXED_OXIDIZED_COPPER, () -> new Block(ofFullCopy(Blocks.WAXED_OXIDIZED_COPPER)));
        ThemedBlocks.add("waxed_oxidized_cut_copper", Blocks.WAXED_OXIDIZED_CUT_COPPER, () -> new Block(ofFullCopy(Blocks.WAXED_OXIDIZED_CUT_COPPER)));
        ThemedBlocks.add("waxed_weathered_cut_copper", Blocks.WAXED_WEATHERED_CUT_COPPER, () -> new Block(ofFullCopy(Blocks.WAXED_WEATHERED_CUT_COPPER)));
        ThemedBlocks.add("waxed_exposed_cut_copper", Blocks.WAXED_EXPOSED_CUT_COPPER, () -> new Block(ofFullCopy(Blocks.WAXED_EXPOSED_CUT_COPPER)));
        ThemedBlocks.add("waxed_cut_copper", Blocks.WAXED_CUT_COPPER, () -> new Block(ofFullCopy(Blocks.WAXED_CUT_COPPER)));
        // Waxed stairs use the generic stair helper with the themed waxed cut copper added a few
        // entries above. They pass no weather state, unlike the unwaxed stairs at the top of this
        // method.
        ThemedBlocks.add("waxed_oxidized_cut_copper_stairs", Blocks.WAXED_OXIDIZED_CUT_COPPER_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.WAXED_OXIDIZED_CUT_COPPER)));
        ThemedBlocks.add("waxed_weathered_cut_copper_stairs", Blocks.WAXED_WEATHERED_CUT_COPPER_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.WAXED_WEATHERED_CUT_COPPER)));
        ThemedBlocks.add("waxed_exposed_cut_copper_stairs", Blocks.WAXED_EXPOSED_CUT_COPPER_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.WAXED_EXPOSED_CUT_COPPER)));
        ThemedBlocks.add("waxed_cut_copper_stairs", Blocks.WAXED_CUT_COPPER_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.WAXED_CUT_COPPER)));
        // Waxed slabs are ordinary SlabBlock instances and, like the waxed stairs, carry no
        // weather state.
        ThemedBlocks.add("waxed_oxidized_cut_copper_slab", Blocks.WAXED_OXIDIZED_CUT_COPPER_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.WAXED_OXIDIZED_CUT_COPPER_SLAB)));
        ThemedBlocks.add("waxed_weathered_cut_copper_slab", Blocks.WAXED_WEATHERED_CUT_COPPER_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.WAXED_WEATHERED_CUT_COPPER_SLAB)));
        ThemedBlocks.add("waxed_exposed_cut_copper_slab", Blocks.WAXED_EXPOSED_CUT_COPPER_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.WAXED_EXPOSED_CUT_COPPER_SLAB)));
        ThemedBlocks.add("waxed_cut_copper_slab", Blocks.WAXED_CUT_COPPER_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.WAXED_CUT_COPPER_SLAB)));
        ThemedBlocks.add("lightning_rod", Blocks.LIGHTNING_ROD, () -> new LightningRodBlock(ofFullCopy(Blocks.LIGHTNING_ROD)));
        ThemedBlocks.add("pointed_dripstone", Blocks.POINTED_DRIPSTONE, () -> new PointedDripstoneBlock(ofFullCopy(Blocks.POINTED_DRIPSTONE)));
        ThemedBlocks.add("dripstone_block", Blocks.DRIPSTONE_BLOCK, () -> new Block(ofFullCopy(Blocks.DRIPSTONE_BLOCK)));
        // Cave vines and the cave vines plant are separate entries with separate classes, and each
        // copies its own vanilla properties.
        ThemedBlocks.add("cave_vines", Blocks.CAVE_VINES, () -> new CaveVinesBlock(ofFullCopy(Blocks.CAVE_VINES)));
        ThemedBlocks.add("cave_vines_plant", Blocks.CAVE_VINES_PLANT, () -> new CaveVinesPlantBlock(ofFullCopy(Blocks.CAVE_VINES_PLANT)));
        ThemedBlocks.add("spore_blossom", Blocks.SPORE_BLOSSOM, () -> new SporeBlossomBlock(ofFullCopy(Blocks.SPORE_BLOSSOM)));
        // Azalea and flowering azalea share AzaleaBlock and differ only in the vanilla properties
        // copied into each.
        ThemedBlocks.add("azalea", Blocks.AZALEA, () -> new AzaleaBlock(ofFullCopy(Blocks.AZALEA)));
        ThemedBlocks.add("flowering_azalea", Blocks.FLOWERING_AZALEA, () -> new AzaleaBlock(ofFullCopy(Blocks.FLOWERING_AZALEA)));
        ThemedBlocks.add("moss_carpet", Blocks.MOSS_CARPET, () -> new CarpetBlock(ofFullCopy(Blocks.MOSS_CARPET)));
        ThemedBlocks.add("pink_petals", Blocks.PINK_PETALS, () -> new PinkPetalsBlock(ofFullCopy(Blocks.PINK_PETALS)));
        ThemedBlocks.add("moss_block", Blocks.MOSS_BLOCK, () -> new MossBlock(ofFullCopy(Blocks.MOSS_BLOCK)));
        // The big dripleaf head and its stem are separate entries with separate classes, like the
        // cave vines above.
        ThemedBlocks.add("big_dripleaf", Blocks.BIG_DRIPLEAF, () -> new BigDripleafBlock(ofFullCopy(Blocks.BIG_DRIPLEAF)));
        ThemedBlocks.add("big_dripleaf_stem", Blocks.BIG_DRIPLEAF_STEM, () -> new BigDripleafStemBlock(ofFullCopy(Blocks.BIG_DRIPLEAF_STEM)));
        ThemedBlocks.add("small_dripleaf", Blocks.SMALL_DRIPLEAF, () -> new SmallDripleafBlock(ofFullCopy(Blocks.SMALL_DRIPLEAF)));
        ThemedBlocks.add("hanging_roots", Blocks.HANGING_ROOTS, () -> new HangingRootsBlock(ofFullCopy(Blocks.HANGING_ROOTS)));
        ThemedBlocks.add("rooted_dirt", Blocks.ROOTED_DIRT, () -> new RootedDirtBlock(ofFullCopy(Blocks.ROOTED_DIRT)));
        ThemedBlocks.add("mud", Blocks.MUD, () -> new MudBlock(ofFullCopy(Blocks.MUD)));
        // Deepslate is a RotatedPillarBlock, so it has an axis state like its vanilla counterpart.
        // Cobbled and polished deepslate are plain blocks.
        ThemedBlocks.add("deepslate", Blocks.DEEPSLATE, () -> new RotatedPillarBlock(ofFullCopy(Blocks.DEEPSLATE)));
        ThemedBlocks.add("cobbled_deepslate", Blocks.COBBLED_DEEPSLATE, () -> new Block(ofFullCopy(Blocks.COBBLED_DEEPSLATE)));
        // Cobbled deepslate stairs use the themed cobbled_deepslate added just above as their
        // base.
        ThemedBlocks.add("cobbled_deepslate_stairs", Blocks.COBBLED_DEEPSLATE_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.COBBLED_DEEPSLATE)));
        ThemedBlocks.add("cobbled_deepslate_slab", Blocks.COBBLED_DEEPSLATE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.COBBLED_DEEPSLATE_SLAB)));
        ThemedBlocks.add("cobbled_deepslate_wall", Blocks.COBBLED_DEEPSLATE_WALL, () -> new WallBlock(ofFullCopy(Blocks.COBBLED_DEEPSLATE_WALL)));
        ThemedBlocks.add("polished_deepslate", Blocks.POLISHED_DEEPSLATE, () -> new Block(ofFullCopy(Blocks.POLISHED_DEEPSLATE)));
        // Polished deepslate stairs are the last entry of this slice, and their base,
        // polished_deepslate, is added on the line before, so the lookup resolves.
        ThemedBlocks.add("polished_deepslate_stairs", Blocks.POLISHED_DEEPSLATE_STAIRS, () -> stair(ThemeHooks.themedBlock(Blocks.POLISHED_DEEPSLATE)));
    }
}
