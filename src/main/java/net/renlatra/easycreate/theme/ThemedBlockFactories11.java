/*
 * Registers themed copies of a run of vanilla blocks with ThemedBlocks, each under its vanilla
 * path name, paired with the vanilla block it mirrors and a supplier that builds the copy. Nearly
 * every supplier passes ofFullCopy of the vanilla block into the same vanilla block class, so the
 * copy starts with all of vanilla's settings, such as hardness, sound and map colour. The red
 * sandstone stairs are the exception: they go through the inherited legacyStair helper and are
 * given a themed base block. Each supplier is a lambda, so no block is built while register()
 * runs; construction and any ThemeHooks lookup happen only when ThemedBlocks calls a supplier.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Themed counterparts of the vanilla blocks chiseled_red_sandstone to spruce_door, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories11 extends ThemedFactorySupport {
    /**
     * Takes no input and keeps no state, and each call hands ThemedBlocks the full list of entries
     * again. The order of the calls below is the order in which ThemedBlocks receives them.
     */
    static void register() {
        // ofFullCopy copies the vanilla block's properties in full, so a plain Block built this
        // way differs from vanilla only in being a separate instance registered under this name.
        ThemedBlocks.add("chiseled_red_sandstone", Blocks.CHISELED_RED_SANDSTONE, () -> new Block(ofFullCopy(Blocks.CHISELED_RED_SANDSTONE)));
        ThemedBlocks.add("cut_red_sandstone", Blocks.CUT_RED_SANDSTONE, () -> new Block(ofFullCopy(Blocks.CUT_RED_SANDSTONE)));
        // The stair is given the themed red sandstone instead of Blocks.RED_SANDSTONE, so its base
        // block comes from the themed set. The lookup sits inside the lambda, so it runs when the
        // supplier is called, not when register() runs.
        ThemedBlocks.add("red_sandstone_stairs", Blocks.RED_SANDSTONE_STAIRS, () -> legacyStair(ThemeHooks.themedBlock(Blocks.RED_SANDSTONE)));
        // Slabs need no base block: SlabBlock takes only properties, and its bottom, top and
        // double states come from the class itself.
        ThemedBlocks.add("oak_slab", Blocks.OAK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.OAK_SLAB)));
        ThemedBlocks.add("spruce_slab", Blocks.SPRUCE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.SPRUCE_SLAB)));
        ThemedBlocks.add("birch_slab", Blocks.BIRCH_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.BIRCH_SLAB)));
        ThemedBlocks.add("jungle_slab", Blocks.JUNGLE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.JUNGLE_SLAB)));
        ThemedBlocks.add("acacia_slab", Blocks.ACACIA_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.ACACIA_SLAB)));
        ThemedBlocks.add("cherry_slab", Blocks.CHERRY_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.CHERRY_SLAB)));
        ThemedBlocks.add("dark_oak_slab", Blocks.DARK_OAK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.DARK_OAK_SLAB)));
        ThemedBlocks.add("mangrove_slab", Blocks.MANGROVE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.MANGROVE_SLAB)));
        ThemedBlocks.add("bamboo_slab", Blocks.BAMBOO_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.BAMBOO_SLAB)));
        ThemedBlocks.add("bamboo_mosaic_slab", Blocks.BAMBOO_MOSAIC_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.BAMBOO_MOSAIC_SLAB)));
        // Stone, sandstone and brick slabs use the same one-argument constructor as the wooden
        // slabs. Only the copied properties tell a wooden slab from a stone one.
        ThemedBlocks.add("stone_slab", Blocks.STONE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.STONE_SLAB)));
        ThemedBlocks.add("smooth_stone_slab", Blocks.SMOOTH_STONE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.SMOOTH_STONE_SLAB)));
        ThemedBlocks.add("sandstone_slab", Blocks.SANDSTONE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.SANDSTONE_SLAB)));
        ThemedBlocks.add("cut_sandstone_slab", Blocks.CUT_SANDSTONE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.CUT_SANDSTONE_SLAB)));
        ThemedBlocks.add("petrified_oak_slab", Blocks.PETRIFIED_OAK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.PETRIFIED_OAK_SLAB)));
        ThemedBlocks.add("cobblestone_slab", Blocks.COBBLESTONE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.COBBLESTONE_SLAB)));
        ThemedBlocks.add("brick_slab", Blocks.BRICK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.BRICK_SLAB)));
        ThemedBlocks.add("stone_brick_slab", Blocks.STONE_BRICK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.STONE_BRICK_SLAB)));
        ThemedBlocks.add("mud_brick_slab", Blocks.MUD_BRICK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.MUD_BRICK_SLAB)));
        ThemedBlocks.add("nether_brick_slab", Blocks.NETHER_BRICK_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.NETHER_BRICK_SLAB)));
        ThemedBlocks.add("quartz_slab", Blocks.QUARTZ_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.QUARTZ_SLAB)));
        ThemedBlocks.add("red_sandstone_slab", Blocks.RED_SANDSTONE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.RED_SANDSTONE_SLAB)));
        ThemedBlocks.add("cut_red_sandstone_slab", Blocks.CUT_RED_SANDSTONE_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.CUT_RED_SANDSTONE_SLAB)));
        ThemedBlocks.add("purpur_slab", Blocks.PURPUR_SLAB, () -> new SlabBlock(ofFullCopy(Blocks.PURPUR_SLAB)));
        // These smooth blocks are plain full blocks. ThemedBlockFactories14 builds
        // smooth_red_sandstone_stairs from the themed smooth_red_sandstone added here.
        ThemedBlocks.add("smooth_stone", Blocks.SMOOTH_STONE, () -> new Block(ofFullCopy(Blocks.SMOOTH_STONE)));
        ThemedBlocks.add("smooth_sandstone", Blocks.SMOOTH_SANDSTONE, () -> new Block(ofFullCopy(Blocks.SMOOTH_SANDSTONE)));
        ThemedBlocks.add("smooth_quartz", Blocks.SMOOTH_QUARTZ, () -> new Block(ofFullCopy(Blocks.SMOOTH_QUARTZ)));
        ThemedBlocks.add("smooth_red_sandstone", Blocks.SMOOTH_RED_SANDSTONE, () -> new Block(ofFullCopy(Blocks.SMOOTH_RED_SANDSTONE)));
        // FenceGateBlock takes a WoodType before the properties, and vanilla uses it for the
        // gate's open and close sounds. Each gate is given the wood type that matches its name,
        // e.g. WoodType.SPRUCE for spruce_fence_gate.
        ThemedBlocks.add("spruce_fence_gate", Blocks.SPRUCE_FENCE_GATE, () -> new FenceGateBlock(WoodType.SPRUCE, ofFullCopy(Blocks.SPRUCE_FENCE_GATE)));
        ThemedBlocks.add("birch_fence_gate", Blocks.BIRCH_FENCE_GATE, () -> new FenceGateBlock(WoodType.BIRCH, ofFullCopy(Blocks.BIRCH_FENCE_GATE)));
        ThemedBlocks.add("jungle_fence_gate", Blocks.JUNGLE_FENCE_GATE, () -> new FenceGateBlock(WoodType.JUNGLE, ofFullCopy(Blocks.JUNGLE_FENCE_GATE)));
        ThemedBlocks.add("acacia_fence_gate", Blocks.ACACIA_FENCE_GATE, () -> new FenceGateBlock(WoodType.ACACIA, ofFullCopy(Blocks.ACACIA_FENCE_GATE)));
        ThemedBlocks.add("cherry_fence_gate", Blocks.CHERRY_FENCE_GATE, () -> new FenceGateBlock(WoodType.CHERRY, ofFullCopy(Blocks.CHERRY_FENCE_GATE)));
        ThemedBlocks.add("dark_oak_fence_gate", Blocks.DARK_OAK_FENCE_GATE, () -> new FenceGateBlock(WoodType.DARK_OAK, ofFullCopy(Blocks.DARK_OAK_FENCE_GATE)));
        ThemedBlocks.add("mangrove_fence_gate", Blocks.MANGROVE_FENCE_GATE, () -> new FenceGateBlock(WoodType.MANGROVE, ofFullCopy(Blocks.MANGROVE_FENCE_GATE)));
        ThemedBlocks.add("bamboo_fence_gate", Blocks.BAMBOO_FENCE_GATE, () -> new FenceGateBlock(WoodType.BAMBOO, ofFullCopy(Blocks.BAMBOO_FENCE_GATE)));
        // Fences need no wood type, because FenceBlock takes properties alone.
        ThemedBlocks.add("spruce_fence", Blocks.SPRUCE_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.SPRUCE_FENCE)));
        ThemedBlocks.add("birch_fence", Blocks.BIRCH_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.BIRCH_FENCE)));
        ThemedBlocks.add("jungle_fence", Blocks.JUNGLE_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.JUNGLE_FENCE)));
        ThemedBlocks.add("acacia_fence", Blocks.ACACIA_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.ACACIA_FENCE)));
        ThemedBlocks.add("cherry_fence", Blocks.CHERRY_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.CHERRY_FENCE)));
        ThemedBlocks.add("dark_oak_fence", Blocks.DARK_OAK_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.DARK_OAK_FENCE)));
        ThemedBlocks.add("mangrove_fence", Blocks.MANGROVE_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.MANGROVE_FENCE)));
        ThemedBlocks.add("bamboo_fence", Blocks.BAMBOO_FENCE, () -> new FenceBlock(ofFullCopy(Blocks.BAMBOO_FENCE)));
        // DoorBlock takes a BlockSetType, which vanilla uses for the door's sounds and to decide
        // whether a hand can open it. spruce_door is the last entry in this class, and birch_door
        // starts ThemedBlockFactories12.
        ThemedBlocks.add("spruce_door", Blocks.SPRUCE_DOOR, () -> new DoorBlock(BlockSetType.SPRUCE, ofFullCopy(Blocks.SPRUCE_DOOR)));
    }
}
