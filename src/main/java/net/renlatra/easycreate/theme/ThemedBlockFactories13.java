/*
 * Registers themed copies of the remaining glazed terracottas, all sixteen concretes and concrete
 * powders, kelp, the two eggs and the first dead coral block. Each entry gives ThemedBlocks a
 * name, the vanilla block and a supplier that builds the copy from ofFullCopy properties when it
 * is called. All the concretes are listed before the powders. Each powder's supplier looks up the
 * themed concrete of its own colour with ThemeHooks.themedBlock, so every powder is paired with a
 * concrete from the themed set. The list ends on dead_tube_coral_block, which
 * ThemedBlockFactories14 uses as the dead form of tube_coral_block.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.block.GlazedTerracottaBlock;
import net.minecraft.world.level.block.KelpBlock;
import net.minecraft.world.level.block.KelpPlantBlock;
import net.minecraft.world.level.block.SnifferEggBlock;
import net.minecraft.world.level.block.TurtleEggBlock;

/**
 * Themed counterparts of the vanilla blocks pink_glazed_terracotta to dead_tube_coral_block, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories13 extends ThemedFactorySupport {
    /**
     * The order here matters. All sixteen concretes come before all sixteen powders, so each
     * powder's lookup names a concrete that already appears earlier in the registration order.
     * Moving a powder above its concrete would reverse that.
     */
    static void register() {
        // Continues the glazed terracotta colours that ThemedBlockFactories12 stopped at, after
        // lime.
        ThemedBlocks.add("pink_glazed_terracotta", Blocks.PINK_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.PINK_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("gray_glazed_terracotta", Blocks.GRAY_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.GRAY_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("light_gray_glazed_terracotta", Blocks.LIGHT_GRAY_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.LIGHT_GRAY_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("cyan_glazed_terracotta", Blocks.CYAN_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.CYAN_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("purple_glazed_terracotta", Blocks.PURPLE_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.PURPLE_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("blue_glazed_terracotta", Blocks.BLUE_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.BLUE_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("brown_glazed_terracotta", Blocks.BROWN_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.BROWN_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("green_glazed_terracotta", Blocks.GREEN_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.GREEN_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("red_glazed_terracotta", Blocks.RED_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.RED_GLAZED_TERRACOTTA)));
        ThemedBlocks.add("black_glazed_terracotta", Blocks.BLACK_GLAZED_TERRACOTTA, () -> new GlazedTerracottaBlock(ofFullCopy(Blocks.BLACK_GLAZED_TERRACOTTA)));
        // Concrete is a plain Block. Only the copied vanilla properties, such as map colour, set
        // one colour apart from another.
        ThemedBlocks.add("white_concrete", Blocks.WHITE_CONCRETE, () -> new Block(ofFullCopy(Blocks.WHITE_CONCRETE)));
        ThemedBlocks.add("orange_concrete", Blocks.ORANGE_CONCRETE, () -> new Block(ofFullCopy(Blocks.ORANGE_CONCRETE)));
        ThemedBlocks.add("magenta_concrete", Blocks.MAGENTA_CONCRETE, () -> new Block(ofFullCopy(Blocks.MAGENTA_CONCRETE)));
        ThemedBlocks.add("light_blue_concrete", Blocks.LIGHT_BLUE_CONCRETE, () -> new Block(ofFullCopy(Blocks.LIGHT_BLUE_CONCRETE)));
        ThemedBlocks.add("yellow_concrete", Blocks.YELLOW_CONCRETE, () -> new Block(ofFullCopy(Blocks.YELLOW_CONCRETE)));
        ThemedBlocks.add("lime_concrete", Blocks.LIME_CONCRETE, () -> new Block(ofFullCopy(Blocks.LIME_CONCRETE)));
        ThemedBlocks.add("pink_concrete", Blocks.PINK_CONCRETE, () -> new Block(ofFullCopy(Blocks.PINK_CONCRETE)));
        ThemedBlocks.add("gray_concrete", Blocks.GRAY_CONCRETE, () -> new Block(ofFullCopy(Blocks.GRAY_CONCRETE)));
        ThemedBlocks.add("light_gray_concrete", Blocks.LIGHT_GRAY_CONCRETE, () -> new Block(ofFullCopy(Blocks.LIGHT_GRAY_CONCRETE)));
        ThemedBlocks.add("cyan_concrete", Blocks.CYAN_CONCRETE, () -> new Block(ofFullCopy(Blocks.CYAN_CONCRETE)));
        ThemedBlocks.add("purple_concrete", Blocks.PURPLE_CONCRETE, () -> new Block(ofFullCopy(Blocks.PURPLE_CONCRETE)));
        ThemedBlocks.add("blue_concrete", Blocks.BLUE_CONCRETE, () -> new Block(ofFullCopy(Blocks.BLUE_CONCRETE)));
        ThemedBlocks.add("brown_concrete", Blocks.BROWN_CONCRETE, () -> new Block(ofFullCopy(Blocks.BROWN_CONCRETE)));
        ThemedBlocks.add("green_concrete", Blocks.GREEN_CONCRETE, () -> new Block(ofFullCopy(Blocks.GREEN_CONCRETE)));
        ThemedBlocks.add("red_concrete", Blocks.RED_CONCRETE, () -> new Block(ofFullCopy(Blocks.RED_CONCRETE)));
        ThemedBlocks.add("black_concrete", Blocks.BLACK_CONCRETE, () -> new Block(ofFullCopy(Blocks.BLACK_CONCRETE)));
        // ConcretePowderBlock takes the block it hardens into. Because it is given the themed
        // white concrete from above, themed powder that touches water becomes themed concrete, not
        // vanilla concrete. Every colour below is paired the same way, e.g. orange powder with
        // orange concrete.
        ThemedBlocks.add("white_concrete_powder", Blocks.WHITE_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.WHITE_CONCRETE), ofFullCopy(Blocks.WHITE_CONCRETE_POWDER)));
        ThemedBlocks.add("orange_concrete_powder", Blocks.ORANGE_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.ORANGE_CONCRETE), ofFullCopy(Blocks.ORANGE_CONCRETE_POWDER)));
        ThemedBlocks.add("magenta_concrete_powder", Blocks.MAGENTA_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.MAGENTA_CONCRETE), ofFullCopy(Blocks.MAGENTA_CONCRETE_POWDER)));
        ThemedBlocks.add("light_blue_concrete_powder", Blocks.LIGHT_BLUE_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.LIGHT_BLUE_CONCRETE), ofFullCopy(Blocks.LIGHT_BLUE_CONCRETE_POWDER)));
        ThemedBlocks.add("yellow_concrete_powder", Blocks.YELLOW_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.YELLOW_CONCRETE), ofFullCopy(Blocks.YELLOW_CONCRETE_POWDER)));
        ThemedBlocks.add("lime_concrete_powder", Blocks.LIME_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.LIME_CONCRETE), ofFullCopy(Blocks.LIME_CONCRETE_POWDER)));
        ThemedBlocks.add("pink_concrete_powder", Blocks.PINK_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.PINK_CONCRETE), ofFullCopy(Blocks.PINK_CONCRETE_POWDER)));
        ThemedBlocks.add("gray_concrete_powder", Blocks.GRAY_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.GRAY_CONCRETE), ofFullCopy(Blocks.GRAY_CONCRETE_POWDER)));
        ThemedBlocks.add("light_gray_concrete_powder", Blocks.LIGHT_GRAY_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.LIGHT_GRAY_CONCRETE), ofFullCopy(Blocks.LIGHT_GRAY_CONCRETE_POWDER)));
        ThemedBlocks.add("cyan_concrete_powder", Blocks.CYAN_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.CYAN_CONCRETE), ofFullCopy(Blocks.CYAN_CONCRETE_POWDER)));
        ThemedBlocks.add("purple_concrete_powder", Blocks.PURPLE_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.PURPLE_CONCRETE), ofFullCopy(Blocks.PURPLE_CONCRETE_POWDER)));
        ThemedBlocks.add("blue_concrete_powder", Blocks.BLUE_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.BLUE_CONCRETE), ofFullCopy(Blocks.BLUE_CONCRETE_POWDER)));
        ThemedBlocks.add("brown_concrete_powder", Blocks.BROWN_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.BROWN_CONCRETE), ofFullCopy(Blocks.BROWN_CONCRETE_POWDER)));
        ThemedBlocks.add("green_concrete_powder", Blocks.GREEN_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.GREEN_CONCRETE), ofFullCopy(Blocks.GREEN_CONCRETE_POWDER)));
        ThemedBlocks.add("red_concrete_powder", Blocks.RED_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.RED_CONCRETE), ofFullCopy(Blocks.RED_CONCRETE_POWDER)));
        ThemedBlocks.add("black_concrete_powder", Blocks.BLACK_CONCRETE_POWDER, () -> new ConcretePowderBlock(ThemeHooks.themedBlock(Blocks.BLACK_CONCRETE), ofFullCopy(Blocks.BLACK_CONCRETE_POWDER)));
        // Neither KelpBlock nor KelpPlantBlock takes its partner block as an argument, so kelp and
        // kelp_plant make no ThemeHooks lookup here.
        ThemedBlocks.add("kelp", Blocks.KELP, () -> new KelpBlock(ofFullCopy(Blocks.KELP)));
        ThemedBlocks.add("kelp_plant", Blocks.KELP_PLANT, () -> new KelpPlantBlock(ofFullCopy(Blocks.KELP_PLANT)));
        // Dried kelp block is a plain Block with the vanilla properties copied.
        ThemedBlocks.add("dried_kelp_block", Blocks.DRIED_KELP_BLOCK, () -> new Block(ofFullCopy(Blocks.DRIED_KELP_BLOCK)));
        // Both eggs keep their vanilla classes, so hatching and cracking follow TurtleEggBlock and
        // SnifferEggBlock, with properties copied from vanilla.
        ThemedBlocks.add("turtle_egg", Blocks.TURTLE_EGG, () -> new TurtleEggBlock(ofFullCopy(Blocks.TURTLE_EGG)));
        ThemedBlocks.add("sniffer_egg", Blocks.SNIFFER_EGG, () -> new SnifferEggBlock(ofFullCopy(Blocks.SNIFFER_EGG)));
        // dead_tube_coral_block is the last entry here. The living tube_coral_block in
        // ThemedBlockFactories14 names it as the block it turns into when it dies.
        ThemedBlocks.add("dead_tube_coral_block", Blocks.DEAD_TUBE_CORAL_BLOCK, () -> new Block(ofFullCopy(Blocks.DEAD_TUBE_CORAL_BLOCK)));
    }
}
