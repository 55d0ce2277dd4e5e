/*
 * Builds block instances with preset `BlockBehaviour.Properties` for themed blocks, and supplies
 * the predicate helpers those properties take. Each factory call returns a new block. The only
 * shared value is the constant shulker predicate. Many property lambdas read a block-state value
 * (LIT, WATERLOGGED, bed PART, AXIS, EXTENDED) each time the game queries them, so the block must
 * define that property. Only the flower-pot factory reaches outside this class: it calls
 * `ThemeHooks.themedBlock` lazily through a supplier.
 */
package net.renlatra.easycreate.theme;

import java.util.function.Function;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/** Shared block behavior helpers used by the themed block factories. */
abstract class ThemedFactorySupport {
    /** True unless the block entity is a shulker box that is not closed. */
    protected static final BlockBehaviour.StatePredicate NOT_CLOSED_SHULKER = (state, level, pos) -> {
        // A null block entity, or one of any other type, fails the instanceof test, so the
        // predicate answers true there.
        BlockEntity blockEntity = level.getBlockEntity(pos);
        return blockEntity instanceof ShulkerBoxBlockEntity shulkerBox ? shulkerBox.isClosed() : true;
    };
    /**
     * The state must carry LIT, or getValue throws. For example, litBlockEmission(15) yields 15
     * for a lit state and 0 for an unlit one.
     */
    protected static ToIntFunction<BlockState> litBlockEmission(int lightLevel) {
        return state -> state.getValue(BlockStateProperties.LIT) ? lightLevel : 0;
    }

    /**
     * Needs a WATERLOGGED property. A waterlogged state reports `MapColor.WATER`; any other state
     * reports the given color.
     */
    protected static Function<BlockState, MapColor> waterloggedMapColor(MapColor mapColor) {
        return state -> state.getValue(BlockStateProperties.WATERLOGGED) ? MapColor.WATER : mapColor;
    }

    /**
     * These four-argument forms fit the spawn-check predicate and return boxed `Boolean` values;
     * they ignore all arguments.
     */
    public static Boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
        return false;
    }

    public static Boolean always(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
        return true;
    }

    /**
     * Compares by identity against the two registry constants. The leaves factory uses this, so
     * only ocelots and parrots pass its spawn check.
     */
    public static Boolean ocelotOrParrot(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> entityType) {
        return entityType == EntityType.OCELOT || entityType == EntityType.PARROT;
    }

    /** Constructs a themed bed whose foot part takes the dye's map color. */
    protected static Block bed(DyeColor color) {
        // The head part reports `MapColor.WOOL`. A piston push destroys the bed.
        return new BedBlock(color, BlockBehaviour.Properties.of()
                .mapColor(state -> state.getValue(BedBlock.PART) == BedPart.FOOT ? color.getMapColor() : MapColor.WOOL)
                .sound(SoundType.WOOD).strength(0.2F).noOcclusion().ignitedByLava().pushReaction(PushReaction.DESTROY));
    }

    /** Builds log blocks whose map color changes by local log axis. */
    protected static Block log(MapColor yMapColor, MapColor sideMapColor) {
        // An upright log (AXIS Y) reports yMapColor. A log lying along X or Z reports
        // sideMapColor, so log(A, B) placed sideways shows B.
        return new RotatedPillarBlock(BlockBehaviour.Properties.of().mapColor(state ->
                state.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Y ? yMapColor : sideMapColor)
                .instrument(NoteBlockInstrument.BASS).strength(2.0F).sound(SoundType.WOOD).ignitedByLava());
    }

    /**
     * Same as the two-argument log except for the sound type.
     */
    protected static Block log(MapColor yMapColor, MapColor sideMapColor, SoundType sound) {
        return new RotatedPillarBlock(BlockBehaviour.Properties.of().mapColor(state ->
                state.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Y ? yMapColor : sideMapColor)
                .instrument(NoteBlockInstrument.BASS).strength(2.0F).sound(sound).ignitedByLava());
    }

    /**
     * The map color is the same on every axis, and unlike the log factories this one does not set
     * ignitedByLava.
     */
    protected static Block netherStem(MapColor mapColor) {
        return new RotatedPillarBlock(BlockBehaviour.Properties.of().mapColor(state -> mapColor)
                .instrument(NoteBlockInstrument.BASS).strength(2.0F).sound(SoundType.STEM));
    }

    /**
     * Three-argument overloads match `BlockBehaviour.StatePredicate`, so a
     * `ThemedFactorySupport::never` reference given where a StatePredicate is expected resolves to
     * these by arity.
     */
    protected static boolean always(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    protected static boolean never(BlockState state, BlockGetter level, BlockPos pos) {
        return false;
    }

    /** Creates a stained glass block with vanilla visual and environmental restrictions. */
    protected static Block stainedGlass(DyeColor color) {
        // The spawn check goes to the four-argument never. Spawning, redstone
        // conduction, suffocation and view blocking are all off.
        return new StainedGlassBlock(color, BlockBehaviour.Properties.of().mapColor(color)
                .instrument(NoteBlockInstrument.HAT).strength(0.3F).sound(SoundType.GLASS).noOcclusion()
                .isValidSpawn((state, level, pos, entityType) -> never(state, level, pos, entityType))
                .isRedstoneConductor(ThemedFactorySupport::never)
                .isSuffocating(ThemedFactorySupport::never)
                .isViewBlocking(ThemedFactorySupport::never));
    }

    /**
     * Random ticks are enabled, and the spawn check admits only ocelots and parrots. The leaves
     * neither suffocate, block view nor conduct redstone.
     */
    protected static Block leaves(SoundType sound) {
        return new LeavesBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).strength(0.2F)
                .randomTicks().sound(sound).noOcclusion().isValidSpawn(ThemedFactorySupport::ocelotOrParrot)
                .isSuffocating(ThemedFactorySupport::never).isViewBlocking(ThemedFactorySupport::never)
                .ignitedByLava().pushReaction(PushReaction.DESTROY).isRedstoneConductor(ThemedFactorySupport::never));
    }

    /** Constructs a themed shulker box with an optional dye color. */
    protected static Block shulkerBox(@Nullable DyeColor color, MapColor mapColor) {
        // A null color passes straight to `ShulkerBoxBlock` as the undyed box, while the map color
        // comes separately from mapColor. Both suffocation and view blocking ask the block entity
        // through NOT_CLOSED_SHULKER.
        return new ShulkerBoxBlock(color,
                BlockBehaviour.Properties.of().mapColor(mapColor).forceSolidOn().strength(2.0F).dynamicShape().noOcclusion()
                        .isSuffocating(NOT_CLOSED_SHULKER).isViewBlocking(NOT_CLOSED_SHULKER).pushReaction(PushReaction.DESTROY));
    }

    /** Suffocates and blocks view only while the piston is not extended. */
    protected static Block pistonBase(boolean sticky) {
        // Unlike the shulker check, this reads only the EXTENDED state value and never looks up a
        // block entity.
        BlockBehaviour.StatePredicate statePredicate = (state, level, pos) -> !state.getValue(PistonBaseBlock.EXTENDED);
        // `PushReaction.BLOCK` keeps other pistons from moving this one.
        return new PistonBaseBlock(sticky, BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5F)
                .isRedstoneConductor(ThemedFactorySupport::never)
                .isSuffocating(statePredicate)
                .isViewBlocking(statePredicate)
                .pushReaction(PushReaction.BLOCK));
    }

    /**
     * The 30 is how many ticks the button stays pressed, 1.5 seconds at 20 ticks per second. Stone
     * buttons use 20.
     */
    protected static Block woodenButton(BlockSetType blockSetType) {
        return new ButtonBlock(blockSetType, 30, BlockBehaviour.Properties.of().noCollission().strength(0.5F)
                .pushReaction(PushReaction.DESTROY));
    }

    protected static Block stoneButton() {
        return new ButtonBlock(BlockSetType.STONE, 20, BlockBehaviour.Properties.of().noCollission().strength(0.5F)
                .pushReaction(PushReaction.DESTROY));
    }

    /** The empty pot gets no empty-pot supplier; filled pots point at the themed empty pot. */
    protected static Block flowerPot(Block block) {
        // Passing AIR marks this as the empty pot, which gets a null empty-pot supplier. The
        // supplier resolves the themed pot only when invoked, so it need not exist yet. If
        // themedBlock returns anything but a `FlowerPotBlock`, the cast throws
        // `ClassCastException`.
        return new FlowerPotBlock(block == Blocks.AIR ? null : () -> (FlowerPotBlock) ThemeHooks.themedBlock(Blocks.FLOWER_POT),
                () -> block,
                BlockBehaviour.Properties.of().instabreak().noOcclusion().pushReaction(PushReaction.DESTROY));
    }

    protected static Block candle(MapColor mapColor) {
        // Light comes from the vanilla candle emission function, which reads the candle's own
        // state properties.
        return new CandleBlock(
                BlockBehaviour.Properties.of().mapColor(mapColor).noOcclusion().strength(0.1F).sound(SoundType.CANDLE)
                        .lightLevel(CandleBlock.LIGHT_EMISSION).pushReaction(PushReaction.DESTROY));
    }

    /** Builds a stair from the base block using the legacy property copy. */
    @Deprecated
    protected static Block legacyStair(Block block) {
        // The stair copies the base block's default state as its model state.
        return new StairBlock(block.defaultBlockState(), BlockBehaviour.Properties.ofLegacyCopy(block));
    }

    /** Builds a stair from the base block using the full property copy. */
    protected static Block stair(Block block) {
        return new StairBlock(block.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(block));
    }
}
