/*
 * Registers themed replacements for candles, candle cakes, amethyst, tuff, calcite, tinted glass,
 * powder snow, sculk, and copper blocks and ores. Each ThemedBlocks.add call pairs a registry name
 * and the vanilla block it stands for with a supplier that builds the replacement block. Many
 * suppliers copy the properties of whatever ThemeHooks.themedBlock returns for another vanilla
 * block and then override a few settings. Where the block they copy from is also defined in this
 * method, that entry is placed above the entries that copy it. All entries live in register(),
 * which keeps no state between calls.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BuddingAmethystBlock;
import net.minecraft.world.level.block.CalibratedSculkSensorBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.SculkBlock;
import net.minecraft.world.level.block.SculkCatalystBlock;
import net.minecraft.world.level.block.SculkSensorBlock;
import net.minecraft.world.level.block.SculkShriekerBlock;
import net.minecraft.world.level.block.SculkVeinBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TintedGlassBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeatheringCopperFullBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.SculkSensorPhase;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Holds no fields; extending ThemedFactorySupport gives the lambdas direct access to helpers such
 * as candle, litBlockEmission and never.
 */
final class ThemedBlockFactories18 extends ThemedFactorySupport {
    /**
     * Adds the entries in the order written; the lambdas are not run here but handed to
     * ThemedBlocks, so no block is built by this method itself.
     */
    static void register() {
        // The dyed candles share the candle helper and differ only in the map color passed to it.
        ThemedBlocks.add("blue_candle", Blocks.BLUE_CANDLE, () -> candle(MapColor.COLOR_BLUE));
        ThemedBlocks.add("brown_candle", Blocks.BROWN_CANDLE, () -> candle(MapColor.COLOR_BROWN));
        ThemedBlocks.add("green_candle", Blocks.GREEN_CANDLE, () -> candle(MapColor.COLOR_GREEN));
        ThemedBlocks.add("red_candle", Blocks.RED_CANDLE, () -> candle(MapColor.COLOR_RED));
        ThemedBlocks.add("black_candle", Blocks.BLACK_CANDLE, () -> candle(MapColor.COLOR_BLACK));
        // The plain candle cake takes its candle from the themed CANDLE and its base settings from
        // a legacy copy of the themed CAKE. It then replaces the light function with
        // litBlockEmission(3).
        ThemedBlocks.add("candle_cake", Blocks.CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CAKE)).lightLevel(litBlockEmission(3))
        ));
        // Each dyed candle cake from here down pairs its own dyed candle with a legacy copy of
        // what ThemeHooks.themedBlock returns for CANDLE_CAKE, adding no overrides. There are
        // sixteen such entries, and they differ only in name and candle.
        ThemedBlocks.add("white_candle_cake", Blocks.WHITE_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.WHITE_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("orange_candle_cake", Blocks.ORANGE_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.ORANGE_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("magenta_candle_cake", Blocks.MAGENTA_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.MAGENTA_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("light_blue_candle_cake", Blocks.LIGHT_BLUE_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.LIGHT_BLUE_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("yellow_candle_cake", Blocks.YELLOW_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.YELLOW_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("lime_candle_cake", Blocks.LIME_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.LIME_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("pink_candle_cake", Blocks.PINK_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.PINK_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("gray_candle_cake", Blocks.GRAY_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.GRAY_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("light_gray_candle_cake", Blocks.LIGHT_GRAY_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.LIGHT_GRAY_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("cyan_candle_cake", Blocks.CYAN_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.CYAN_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("purple_candle_cake", Blocks.PURPLE_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.PURPLE_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("blue_candle_cake", Blocks.BLUE_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.BLUE_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("brown_candle_cake", Blocks.BROWN_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.BROWN_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("green_candle_cake", Blocks.GREEN_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.GREEN_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("red_candle_cake", Blocks.RED_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.RED_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        ThemedBlocks.add("black_candle_cake", Blocks.BLACK_CANDLE_CAKE, () -> new CandleCakeBlock(
                ThemeHooks.themedBlock(Blocks.BLACK_CANDLE),
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.CANDLE_CAKE))
        ));
        // A single strength argument sets hardness and blast resistance to the same value, 1.5
        // here.
        ThemedBlocks.add("amethyst_block", Blocks.AMETHYST_BLOCK, () -> new AmethystBlock(
                BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).strength(1.5F).sound(SoundType.AMETHYST).requiresCorrectToolForDrops()
        ));
        // randomTicks lets the block receive the random ticks it needs to grow buds.
        // PushReaction.DESTROY breaks it instead of letting a piston move it.
        ThemedBlocks.add("budding_amethyst", Blocks.BUDDING_AMETHYST, () -> new BuddingAmethystBlock(
                BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).randomTicks().strength(1.5F).sound(SoundType.AMETHYST).requiresCorrectToolForDrops().pushReaction(PushReaction.DESTROY)
        ));
        // The two floats are the shape height and the inset from each side, in pixels. Height 7
        // with inset 3 gives a box 7 tall spanning 3 to 13, so 10 wide. forceSolidOn makes the
        // block count as solid even though noOcclusion lets light and faces show through.
        ThemedBlocks.add("amethyst_cluster", Blocks.AMETHYST_CLUSTER, () -> new AmethystClusterBlock(
                7.0F, 3.0F, BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).forceSolidOn().noOcclusion().sound(SoundType.AMETHYST_CLUSTER).strength(1.5F).lightLevel(state -> 5).pushReaction(PushReaction.DESTROY)
        ));
        // The buds copy the cluster's settings and override only the sound and the light. Light
        // steps down 5, 4, 2, 1 from the cluster to the small bud, and the shapes shrink with it:
        // this one is 5 tall and 10 wide.
        ThemedBlocks.add("large_amethyst_bud", Blocks.LARGE_AMETHYST_BUD, () -> new AmethystClusterBlock(
                5.0F, 3.0F, BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.AMETHYST_CLUSTER)).sound(SoundType.MEDIUM_AMETHYST_BUD).lightLevel(state -> 4)
        ));
        // Height 4 with inset 3 gives a box 4 tall and 10 wide.
        ThemedBlocks.add("medium_amethyst_bud", Blocks.MEDIUM_AMETHYST_BUD, () -> new AmethystClusterBlock(
                4.0F, 3.0F, BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.AMETHYST_CLUSTER)).sound(SoundType.LARGE_AMETHYST_BUD).lightLevel(state -> 2)
        ));
        // Height 3 with inset 4 gives a box 3 tall spanning 4 to 12, so only 8 wide.
        ThemedBlocks.add("small_amethyst_bud", Blocks.SMALL_AMETHYST_BUD, () -> new AmethystClusterBlock(
                3.0F, 4.0F, BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.AMETHYST_CLUSTER)).sound(SoundType.SMALL_AMETHYST_BUD).lightLevel(state -> 1)
        ));
        // Tuff has hardness 1.5 but blast resistance 6.0, and it drops nothing unless mined with
        // the correct tool.
        ThemedBlocks.add("tuff", Blocks.TUFF, () -> new Block(
                BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).instrument(NoteBlockInstrument.BASEDRUM).sound(SoundType.TUFF).requiresCorrectToolForDrops().strength(1.5F, 6.0F)
        ));
        // Calcite uses 0.75 for both hardness and resistance, making it softer than tuff.
        ThemedBlocks.add("calcite", Blocks.CALCITE, () -> new Block(
                BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_WHITE).instrument(NoteBlockInstrument.BASEDRUM).sound(SoundType.CALCITE).requiresCorrectToolForDrops().strength(0.75F)
        ));
        // Starts from a legacy copy of the themed GLASS, then sets a gray map color. The four
        // never predicates are set explicitly so mobs can't spawn on it and it neither conducts
        // redstone, suffocates nor blocks view.
        ThemedBlocks.add("tinted_glass", Blocks.TINTED_GLASS, () -> new TintedGlassBlock(
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.GLASS)).mapColor(MapColor.COLOR_GRAY).noOcclusion().isValidSpawn(ThemedFactorySupport::never).isRedstoneConductor(ThemedFactorySupport::never).isSuffocating(ThemedFactorySupport::never).isViewBlocking(ThemedFactorySupport::never)
        ));
        // dynamicShape stops the block's shapes being cached per state, since powder snow's
        // collision depends on the entity touching it. It is also never treated as a redstone
        // conductor.
        ThemedBlocks.add("powder_snow", Blocks.POWDER_SNOW, () -> new PowderSnowBlock(
                BlockBehaviour.Properties.of().mapColor(MapColor.SNOW).strength(0.25F).sound(SoundType.POWDER_SNOW).dynamicShape().isRedstoneConductor(ThemedFactorySupport::never)
        ));
        // Light stays at a constant 1, while emissive rendering is switched on only while the
        // sensor's phase is ACTIVE.
        ThemedBlocks.add("sculk_sensor", Blocks.SCULK_SENSOR, () -> new SculkSensorBlock(
                BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN).strength(1.5F).sound(SoundType.SCULK_SENSOR).lightLevel(state -> 1).emissiveRendering((state, level, pos) -> SculkSensorBlock.getPhase(state) == SculkSensorPhase.ACTIVE)
        ));
        // The calibrated sensor takes every setting from a legacy copy of the themed SCULK_SENSOR
        // and overrides none.
        ThemedBlocks.add("calibrated_sculk_sensor", Blocks.CALIBRATED_SCULK_SENSOR, () -> new CalibratedSculkSensorBlock(
                BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.SCULK_SENSOR))
        ));
        ThemedBlocks.add("sculk", Blocks.SCULK, () -> new SculkBlock(
                BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK).strength(0.2F).sound(SoundType.SCULK)
        ));
        // noCollission lets entities pass through the vein, forceSolidOn still counts it as solid,
        // and PushReaction.DESTROY breaks it when pushed.
        ThemedBlocks.add("sculk_vein", Blocks.SCULK_VEIN, () -> new SculkVeinBlock(
                BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK).forceSolidOn().noCollission().strength(0.2F).sound(SoundType.SCULK_VEIN).pushReaction(PushReaction.DESTROY)
        ));
        // Catalyst and shrieker share hardness and resistance of 3.0. Only the catalyst emits
        // light, at level 6.
        ThemedBlocks.add("sculk_catalyst", Blocks.SCULK_CATALYST, () -> new SculkCatalystBlock(
                BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK).strength(3.0F, 3.0F).sound(SoundType.SCULK_CATALYST).lightLevel(state -> 6)
        ));
        ThemedBlocks.add("sculk_shrieker", Blocks.SCULK_SHRIEKER, () -> new SculkShriekerBlock(
                BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK).strength(3.0F, 3.0F).sound(SoundType.SCULK_SHRIEKER)
        ));
        // The unweathered copper block is the base that every later copper entry copies, directly
        // or through another copper entry.
        ThemedBlocks.add("copper_block", Blocks.COPPER_BLOCK, () -> new WeatheringCopperFullBlock(
                WeatheringCopper.WeatherState.UNAFFECTED, BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).requiresCorrectToolForDrops().strength(3.0F, 6.0F).sound(SoundType.COPPER)
        ));
        // Exposed, weathered and oxidized copper each take a full copy of the themed COPPER_BLOCK
        // and change only the map color. The WeatherState argument selects the stage.
        ThemedBlocks.add("exposed_copper", Blocks.EXPOSED_COPPER, () -> new WeatheringCopperFullBlock(
                WeatheringCopper.WeatherState.EXPOSED, BlockBehaviour.Properties.ofFullCopy(ThemeHooks.themedBlock(Blocks.COPPER_BLOCK)).mapColor(MapColor.TERRACOTTA_LIGHT_GRAY)
        ));
        ThemedBlocks.add("weathered_copper", Blocks.WEATHERED_COPPER, () -> new WeatheringCopperFullBlock(
                WeatheringCopper.WeatherState.WEATHERED, BlockBehaviour.Properties.ofFullCopy(ThemeHooks.themedBlock(Blocks.COPPER_BLOCK)).mapColor(MapColor.WARPED_STEM)
        ));
        ThemedBlocks.add("oxidized_copper", Blocks.OXIDIZED_COPPER, () -> new WeatheringCopperFullBlock(
                WeatheringCopper.WeatherState.OXIDIZED, BlockBehaviour.Properties.ofFullCopy(ThemeHooks.themedBlock(Blocks.COPPER_BLOCK)).mapColor(MapColor.WARPED_NYLIUM)
        ));
        // ConstantInt.of(0) makes the ore drop no experience. Its other settings are a legacy copy
        // of the themed IRON_ORE.
        ThemedBlocks.add("copper_ore", Blocks.COPPER_ORE, () -> new DropExperienceBlock(
                ConstantInt.of(0), BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.IRON_ORE))
        ));
        // Copies the copper ore defined just above, then overrides the color, sound and strength:
        // hardness 4.5 with resistance 3.0.
        ThemedBlocks.add("deepslate_copper_ore", Blocks.DEEPSLATE_COPPER_ORE, () -> new DropExperienceBlock(
                ConstantInt.of(0), BlockBehaviour.Properties.ofLegacyCopy(ThemeHooks.themedBlock(Blocks.COPPER_ORE)).mapColor(MapColor.DEEPSLATE).strength(4.5F, 3.0F).sound(SoundType.DEEPSLATE)
        ));
        // Each cut copper stage takes a full copy of the solid copper of the same stage and passes
        // the same WeatherState, so the pair stay in step.
        ThemedBlocks.add("oxidized_cut_copper", Blocks.OXIDIZED_CUT_COPPER, () -> new WeatheringCopperFullBlock(
                WeatheringCopper.WeatherState.OXIDIZED, BlockBehaviour.Properties.ofFullCopy(ThemeHooks.themedBlock(Blocks.OXIDIZED_COPPER))
        ));
        ThemedBlocks.add("weathered_cut_copper", Blocks.WEATHERED_CUT_COPPER, () -> new WeatheringCopperFullBlock(
                WeatheringCopper.WeatherState.WEATHERED, BlockBehaviour.Properties.ofFullCopy(ThemeHooks.themedBlock(Blocks.WEATHERED_COPPER))
        ));
        ThemedBlocks.add("exposed_cut_copper", Blocks.EXPOSED_CUT_COPPER, () -> new WeatheringCopperFullBlock(
                WeatheringCopper.WeatherState.EXPOSED, BlockBehaviour.Properties.ofFullCopy(ThemeHooks.themedBlock(Blocks.EXPOSED_COPPER))
        ));
        // Unweathered cut copper copies COPPER_BLOCK directly because the unaffected stage has no
        // separate entry to copy from.
        ThemedBlocks.add("cut_copper", Blocks.CUT_COPPER, () -> new WeatheringCopperFullBlock(
                WeatheringCopper.WeatherState.UNAFFECTED, BlockBehaviour.Properties.ofFullCopy(ThemeHooks.themedBlock(Blocks.COPPER_BLOCK))
        ));
    }
}
