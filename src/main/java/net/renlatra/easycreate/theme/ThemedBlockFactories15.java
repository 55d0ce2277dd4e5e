/*
 * Registers themed replacements for a batch of vanilla stairs, slabs, walls and workstation
 * blocks. Each entry hands ThemedBlocks.add a name, the vanilla block it stands for, and a
 * supplier that builds the replacement. Stairs, slabs and walls take their properties from the
 * themed version of a base block, fetched through ThemeHooks.themedBlock inside the supplier. The
 * utility blocks spell out every property themselves. register keeps no state of its own, and each
 * block is built only when its supplier is invoked, never during register itself.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.BlastFurnaceBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CartographyTableBlock;
import net.minecraft.world.level.block.FletchingTableBlock;
import net.minecraft.world.level.block.GrindstoneBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.LoomBlock;
import net.minecraft.world.level.block.ScaffoldingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SmithingTableBlock;
import net.minecraft.world.level.block.SmokerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StonecutterBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Holds only a static method. The unqualified helpers legacyStair, never and litBlockEmission are
 * not declared here, so they reach this class through ThemedFactorySupport.
 */
final class ThemedBlockFactories15 extends ThemedFactorySupport {
    /**
     * Makes one ThemedBlocks.add call per block, in a fixed order: stairs, slabs, walls, then
     * utility blocks. No name repeats within this method. What happens if register itself runs
     * twice depends on ThemedBlocks.add.
     */
    static void register() {
        // Stairs.
        ThemedBlocks.add("polished_diorite_stairs", Blocks.POLISHED_DIORITE_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.POLISHED_DIORITE)));
        // Stairs pass the themed base block to legacyStair. ThemeHooks.themedBlock runs inside the
        // lambda, so the lookup happens when the supplier is called, not when register runs. For
        // example, mossy cobblestone stairs see whatever themed mossy cobblestone exists at that
        // moment.
        ThemedBlocks.add("mossy_cobblestone_stairs", Blocks.MOSSY_COBBLESTONE_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.MOSSY_COBBLESTONE)));
        ThemedBlocks.add("end_stone_brick_stairs", Blocks.END_STONE_BRICK_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.END_STONE_BRICKS)));
        ThemedBlocks.add("stone_stairs", Blocks.STONE_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.STONE)));
        ThemedBlocks.add("smooth_sandstone_stairs", Blocks.SMOOTH_SANDSTONE_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.SMOOTH_SANDSTONE)));
        ThemedBlocks.add("smooth_quartz_stairs", Blocks.SMOOTH_QUARTZ_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.SMOOTH_QUARTZ)));
        ThemedBlocks.add("granite_stairs", Blocks.GRANITE_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.GRANITE)));
        ThemedBlocks.add("andesite_stairs", Blocks.ANDESITE_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.ANDESITE)));
        // The base key can differ from the stair's own name: red_nether_brick_stairs builds on
        // RED_NETHER_BRICKS, not on a singular block.
        ThemedBlocks.add("red_nether_brick_stairs", Blocks.RED_NETHER_BRICK_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.RED_NETHER_BRICKS)));
        ThemedBlocks.add("polished_andesite_stairs", Blocks.POLISHED_ANDESITE_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.POLISHED_ANDESITE)));
        ThemedBlocks.add("diorite_stairs", Blocks.DIORITE_STAIRS,
                () -> legacyStair(ThemeHooks.themedBlock(Blocks.DIORITE)));

        // Slabs.
        ThemedBlocks.add("polished_granite_slab", Blocks.POLISHED_GRANITE_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.POLISHED_GRANITE))));
        // Properties.ofLegacyCopy copies the given block's behaviour properties, such as strength,
        // sound and map color, into a fresh builder. Each slab therefore matches its themed base,
        // and no property is overridden afterwards.
        ThemedBlocks.add("smooth_red_sandstone_slab", Blocks.SMOOTH_RED_SANDSTONE_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.SMOOTH_RED_SANDSTONE))));
        ThemedBlocks.add("mossy_stone_brick_slab", Blocks.MOSSY_STONE_BRICK_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.MOSSY_STONE_BRICKS))));
        ThemedBlocks.add("polished_diorite_slab", Blocks.POLISHED_DIORITE_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.POLISHED_DIORITE))));
        ThemedBlocks.add("mossy_cobblestone_slab", Blocks.MOSSY_COBBLESTONE_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.MOSSY_COBBLESTONE))));
        ThemedBlocks.add("end_stone_brick_slab", Blocks.END_STONE_BRICK_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.END_STONE_BRICKS))));
        ThemedBlocks.add("smooth_sandstone_slab", Blocks.SMOOTH_SANDSTONE_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.SMOOTH_SANDSTONE))));
        // The smooth quartz slab copies SMOOTH_QUARTZ, so any change to the themed smooth quartz
        // carries into both this slab and the smooth quartz stairs above.
        ThemedBlocks.add("smooth_quartz_slab", Blocks.SMOOTH_QUARTZ_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.SMOOTH_QUARTZ))));
        ThemedBlocks.add("granite_slab", Blocks.GRANITE_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.GRANITE))));
        ThemedBlocks.add("andesite_slab", Blocks.ANDESITE_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.ANDESITE))));
        ThemedBlocks.add("red_nether_brick_slab", Blocks.RED_NETHER_BRICK_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.RED_NETHER_BRICKS))));
        ThemedBlocks.add("polished_andesite_slab", Blocks.POLISHED_ANDESITE_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.POLISHED_ANDESITE))));
        ThemedBlocks.add("diorite_slab", Blocks.DIORITE_SLAB,
                () -> new SlabBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.DIORITE))));

        // Walls.
        ThemedBlocks.add("brick_wall", Blocks.BRICK_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.BRICKS)).forceSolidOn()));
        // Walls copy the themed base the same way and then call forceSolidOn. This marks the block
        // as solid even though its thin post-and-side shape would not make it so, matching how
        // vanilla walls are declared.
        ThemedBlocks.add("prismarine_wall", Blocks.PRISMARINE_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.PRISMARINE)).forceSolidOn()));
        ThemedBlocks.add("red_sandstone_wall", Blocks.RED_SANDSTONE_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.RED_SANDSTONE)).forceSolidOn()));
        ThemedBlocks.add("mossy_stone_brick_wall", Blocks.MOSSY_STONE_BRICK_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.MOSSY_STONE_BRICKS)).forceSolidOn()));
        ThemedBlocks.add("granite_wall", Blocks.GRANITE_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.GRANITE)).forceSolidOn()));
        ThemedBlocks.add("stone_brick_wall", Blocks.STONE_BRICK_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.STONE_BRICKS)).forceSolidOn()));
        // The mud brick wall copies MUD_BRICKS, the plural full block, so the wall follows the
        // themed full block rather than a stair or slab variant.
        ThemedBlocks.add("mud_brick_wall", Blocks.MUD_BRICK_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.MUD_BRICKS)).forceSolidOn()));
        ThemedBlocks.add("nether_brick_wall", Blocks.NETHER_BRICK_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.NETHER_BRICKS)).forceSolidOn()));
        ThemedBlocks.add("andesite_wall", Blocks.ANDESITE_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.ANDESITE)).forceSolidOn()));
        ThemedBlocks.add("red_nether_brick_wall", Blocks.RED_NETHER_BRICK_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.RED_NETHER_BRICKS)).forceSolidOn()));
        ThemedBlocks.add("sandstone_wall", Blocks.SANDSTONE_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.SANDSTONE)).forceSolidOn()));
        ThemedBlocks.add("end_stone_brick_wall", Blocks.END_STONE_BRICK_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.END_STONE_BRICKS)).forceSolidOn()));
        ThemedBlocks.add("diorite_wall", Blocks.DIORITE_WALL,
                () -> new WallBlock(BlockBehaviour.Properties.ofLegacyCopy(
                        ThemeHooks.themedBlock(Blocks.DIORITE)).forceSolidOn()));

        // Utility blocks.
        ThemedBlocks.add("scaffolding", Blocks.SCAFFOLDING,
                () -> new ScaffoldingBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.SAND).noCollission().sound(SoundType.SCAFFOLDING)
                        .dynamicShape().isValidSpawn((state, level, pos, entityType) -> never(state, level, pos, entityType))
                        .pushReaction(PushReaction.DESTROY).isRedstoneConductor((state, level, pos) -> never(state, level, pos))));
        // The scaffolding entry above and the utility blocks below start from Properties.of(),
        // which begins at default properties, so nothing comes from a themed base. Scaffolding
        // switches off collision and, through dynamicShape, computes its shape per state rather
        // than caching it. It passes its arguments to never for both spawn checks and redstone
        // conduction, and it is destroyed when a piston pushes it. Here, single-argument
        // strength(2.5f) sets destroy time and explosion resistance both to 2.5.
        ThemedBlocks.add("loom", Blocks.LOOM,
                () -> new LoomBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS)
                        .strength(2.5f).sound(SoundType.WOOD).ignitedByLava()));
        // The barrel uses exactly the wooden settings of the loom, cartography table, fletching
        // table, lectern and smithing table: wood map color, bass note-block instrument, wood
        // sound, and lava able to set it alight. Changing one of these six does not change the
        // others.
        ThemedBlocks.add("barrel", Blocks.BARREL,
                () -> new BarrelBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS)
                        .strength(2.5f).sound(SoundType.WOOD).ignitedByLava()));
        // requiresCorrectToolForDrops means the block drops nothing when broken without a suitable
        // tool. lightLevel takes a per-state function, which here is whatever litBlockEmission
        // returns for 13, so the light level is evaluated against each block state.
        ThemedBlocks.add("smoker", Blocks.SMOKER,
                () -> new SmokerBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM)
                        .requiresCorrectToolForDrops().strength(3.5f).lightLevel(litBlockEmission(13))));
        // The blast furnace repeats the smoker's properties line for line, including the
        // litBlockEmission(13) light function.
        ThemedBlocks.add("blast_furnace", Blocks.BLAST_FURNACE,
                () -> new BlastFurnaceBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM)
                        .requiresCorrectToolForDrops().strength(3.5f).lightLevel(litBlockEmission(13))));
        // The cartography table has the same wooden settings as the loom. Its behaviour
        // differences come only from CartographyTableBlock itself.
        ThemedBlocks.add("cartography_table", Blocks.CARTOGRAPHY_TABLE,
                () -> new CartographyTableBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS)
                        .strength(2.5f).sound(SoundType.WOOD).ignitedByLava()));
        ThemedBlocks.add("fletching_table", Blocks.FLETCHING_TABLE,
                () -> new FletchingTableBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS)
                        .strength(2.5f).sound(SoundType.WOOD).ignitedByLava()));
        // Two-argument strength splits the values: destroy time 2.0 and explosion resistance 6.0.
        // PushReaction.BLOCK makes pistons unable to move the grindstone, unlike scaffolding,
        // which breaks. No instrument is set, so the default applies.
        ThemedBlocks.add("grindstone", Blocks.GRINDSTONE,
                () -> new GrindstoneBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.METAL).requiresCorrectToolForDrops()
                        .strength(2.0f, 6.0f).sound(SoundType.STONE).pushReaction(PushReaction.BLOCK)));
        // The lectern again reuses the wooden property chain, with the same 2.5 strength and lava
        // ignition.
        ThemedBlocks.add("lectern", Blocks.LECTERN,
                () -> new LecternBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS)
                        .strength(2.5f).sound(SoundType.WOOD).ignitedByLava()));
        // The smithing table is built from wooden properties identical to the loom's, not from a
        // copy of any themed block.
        ThemedBlocks.add("smithing_table", Blocks.SMITHING_TABLE,
                () -> new SmithingTableBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.WOOD).instrument(NoteBlockInstrument.BASS)
                        .strength(2.5f).sound(SoundType.WOOD).ignitedByLava()));
        // The stonecutter shares the smoker's map color, instrument, tool requirement and 3.5
        // strength. It sets no lightLevel and no sound, so both keep the defaults from
        // Properties.of().
        ThemedBlocks.add("stonecutter", Blocks.STONECUTTER,
                () -> new StonecutterBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.STONE).instrument(NoteBlockInstrument.BASEDRUM)
                        .requiresCorrectToolForDrops().strength(3.5f)));
    }
}
