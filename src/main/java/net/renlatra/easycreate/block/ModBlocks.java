/*
 * Declares the mod's blocks on one deferred register. Each block is built from a full copy of a
 * vanilla block's properties, so its strength, sound, light and tool rule match that block. Most
 * blocks go through withItem, which queues the block and a plain BlockItem of the same name on
 * ModItems.ITEMS in one step. The crop and the three portal blocks are registered bare. Because
 * the holders are static fields, the first touch of the class queues every entry at once. The two
 * lists group holders that are handled alike elsewhere.
 */
package net.renlatra.easycreate.block;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.renlatra.easycreate.block.custom.EcreateCropBlock;
import net.renlatra.easycreate.block.custom.EcreateEndPortalBlock;
import net.renlatra.easycreate.block.custom.EcreateNetherPortalBlock;
import net.renlatra.easycreate.block.custom.EcreatePortalBlock;
import net.renlatra.easycreate.item.ModItems;

/**
 * The mod's own blocks. Their items go into ModItems.ITEMS; the crop is planted by ECREATE_SEEDS
 * and the three portals have no item and no loot table (ModBlockLootTables covers every other block).
 */
public final class ModBlocks {
    /**
     * Entries are only queued while the static fields initialise; they become real blocks when the
     * block registry event fires. Until then no holder in this class may be dereferenced with
     * get().
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "easycreate");

    // Ores take the strength and tool rule of the vanilla ore they replace; the XP ranges are vanilla's.
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_IRON_ORE = withItem("ecreate_corrupted_iron_ore", () -> new Block(copy(Blocks.IRON_ORE)));
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_COPPER_ORE = withItem("ecreate_corrupted_copper_ore", () -> new Block(copy(Blocks.COPPER_ORE)));
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_GOLD_ORE = withItem("ecreate_corrupted_gold_ore", () -> new Block(copy(Blocks.GOLD_ORE)));
    /**
     * UniformInt.of(3, 7) rolls 3 to 7 experience, inclusive, each time the block is broken. The
     * plain Block ores (iron, copper, gold) drop no experience themselves.
     */
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_DIAMOND_ORE = withItem("ecreate_corrupted_diamond_ore", () -> new DropExperienceBlock(UniformInt.of(3, 7), copy(Blocks.DIAMOND_ORE)));
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_EMERALD_ORE = withItem("ecreate_corrupted_emerald_ore", () -> new DropExperienceBlock(UniformInt.of(3, 7), copy(Blocks.EMERALD_ORE)));
    /**
     * Coal's range is 0 to 2, so some breaks drop no experience at all.
     */
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_COAL_ORE = withItem("ecreate_corrupted_coal_ore", () -> new DropExperienceBlock(UniformInt.of(0, 2), copy(Blocks.COAL_ORE)));
    /**
     * It copies the deepslate variant rather than the plain diamond ore, so it takes the deepslate
     * ore's higher hardness together with the 3 to 7 experience range.
     */
    public static final DeferredHolder<Block, Block> DEATH_ORE = withItem("death_ore", () -> new DropExperienceBlock(UniformInt.of(3, 7), copy(Blocks.DEEPSLATE_DIAMOND_ORE)));

    /**
     * Storage blocks copy the vanilla storage block of the same metal or gem, so each keeps that
     * block's hardness and mining tier.
     */
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_IRON_BLOCK = withItem("ecreate_corrupted_iron_block", () -> new Block(copy(Blocks.IRON_BLOCK)));
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_COPPER_BLOCK = withItem("ecreate_corrupted_copper_block", () -> new Block(copy(Blocks.COPPER_BLOCK)));
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_GOLD_BLOCK = withItem("ecreate_corrupted_gold_block", () -> new Block(copy(Blocks.GOLD_BLOCK)));
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_DIAMOND_BLOCK = withItem("ecreate_corrupted_diamond_block", () -> new Block(copy(Blocks.DIAMOND_BLOCK)));
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_EMERALD_BLOCK = withItem("ecreate_corrupted_emerald_block", () -> new Block(copy(Blocks.EMERALD_BLOCK)));
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_COAL_BLOCK = withItem("ecreate_corrupted_coal_block", () -> new Block(copy(Blocks.COAL_BLOCK)));
    // King tier: netherite strength; only a King tool drops them (tag needs_ecreate_tool).
    public static final DeferredHolder<Block, Block> ECREATE_CORRUPTED_ALLOY_BLOCK = withItem("ecreate_corrupted_alloy_block", () -> new Block(copy(Blocks.NETHERITE_BLOCK)));
    /**
     * It also copies the netherite block, so it shares netherite's hardness and blast resistance.
     */
    public static final DeferredHolder<Block, Block> ECREATE_CRYSTAL_BLOCK = withItem("ecreate_crystal_block", () -> new Block(copy(Blocks.NETHERITE_BLOCK)));
    public static final DeferredHolder<Block, Block> ECREATE_ESSENCE_BLOCK = withItem("ecreate_essence_block", () -> new Block(copy(Blocks.IRON_BLOCK)));

    public static final DeferredHolder<Block, Block> CORRUPTED_COBBLESTONE = withItem("corrupted_cobblestone", () -> new Block(copy(Blocks.COBBLESTONE)));
    public static final DeferredHolder<Block, Block> CORRUPTED_STONE = withItem("corrupted_stone", () -> new Block(copy(Blocks.STONE)));
    public static final DeferredHolder<Block, Block> CORRUPTED_STONE_BRICKS = withItem("corrupted_stone_bricks", () -> new Block(copy(Blocks.STONE_BRICKS)));
    /**
     * Polished stone and tiles copy stone bricks rather than stone, so they break like bricks.
     */
    public static final DeferredHolder<Block, Block> POLISHED_CORRUPTED_STONE = withItem("polished_corrupted_stone", () -> new Block(copy(Blocks.STONE_BRICKS)));
    public static final DeferredHolder<Block, Block> CORRUPTED_TILES = withItem("corrupted_tiles", () -> new Block(copy(Blocks.STONE_BRICKS)));
    public static final DeferredHolder<Block, Block> CHISELED_CORRUPTED_BRICKS = withItem("chiseled_corrupted_bricks", () -> new Block(copy(Blocks.CHISELED_STONE_BRICKS)));
    /**
     * Copying the sea lantern brings its light emission, because ofFullCopy carries the light
     * level over.
     */
    public static final DeferredHolder<Block, Block> CORRUPTED_LAMP = withItem("corrupted_lamp", () -> new Block(copy(Blocks.SEA_LANTERN)));
    /**
     * Only the properties are copied: as a plain Block it does not fall the way gravel does.
     */
    public static final DeferredHolder<Block, Block> CORRUPTED_SIFTING_AGGREGATE = withItem("corrupted_sifting_aggregate", () -> new Block(copy(Blocks.GRAVEL)));

    /**
     * It has no item of its own; the seeds item places it.
     */
    public static final DeferredHolder<Block, Block> ECREATE_CROP = BLOCKS.register("ecreate_crop", () -> new EcreateCropBlock(copy(Blocks.WHEAT)));
    // Obsidian-like, so the teleporter's frame platforms are sturdy footing.
    public static final DeferredHolder<Block, Block> ECREATE_PORTAL_FRAME = withItem("ecreate_portal_frame", () -> new Block(copy(Blocks.OBSIDIAN)));
    /**
     * noLootTable is added on top of the copied portal properties, so breaking or collapsing the
     * portal drops nothing.
     */
    public static final DeferredHolder<Block, Block> ECREATE_PORTAL = BLOCKS.register("ecreate_portal", () -> new EcreatePortalBlock(copy(Blocks.NETHER_PORTAL).noLootTable()));
    public static final DeferredHolder<Block, Block> ECREATE_NETHER_PORTAL = BLOCKS.register("ecreate_nether_portal", () -> new EcreateNetherPortalBlock(copy(Blocks.NETHER_PORTAL).noLootTable()));
    /**
     * It copies the end portal's properties and also drops nothing.
     */
    public static final DeferredHolder<Block, Block> ECREATE_END_PORTAL = BLOCKS.register("ecreate_end_portal", () -> new EcreateEndPortalBlock(copy(Blocks.END_PORTAL).noLootTable()));

    /** The nine blocks with 9 <-> 1 recipes: they need an iron tool and drop themselves. */
    public static final List<DeferredHolder<Block, Block>> STORAGE_BLOCKS = List.of(ECREATE_CORRUPTED_IRON_BLOCK, ECREATE_CORRUPTED_COPPER_BLOCK,
            ECREATE_CORRUPTED_GOLD_BLOCK, ECREATE_CORRUPTED_DIAMOND_BLOCK, ECREATE_CORRUPTED_EMERALD_BLOCK, ECREATE_CORRUPTED_COAL_BLOCK,
            ECREATE_CORRUPTED_ALLOY_BLOCK, ECREATE_CRYSTAL_BLOCK, ECREATE_ESSENCE_BLOCK);
    /** Drop-themselves building blocks: the corrupted stone family and the lamp. */
    public static final List<DeferredHolder<Block, Block>> BUILDING_BLOCKS = List.of(CORRUPTED_COBBLESTONE, CORRUPTED_STONE,
            CORRUPTED_STONE_BRICKS, POLISHED_CORRUPTED_STONE, CORRUPTED_TILES, CHISELED_CORRUPTED_BRICKS, CORRUPTED_LAMP);

    /**
     * ofFullCopy takes every property of the source block, including destroy time, explosion
     * resistance, sound, light, map colour and the correct-tool requirement. Each call builds a
     * new Properties, so one block's changes never reach another.
     */
    private static BlockBehaviour.Properties copy(Block source) {
        return BlockBehaviour.Properties.ofFullCopy(source);
    }

    /**
     * The item's supplier reads block.get() only when the item registry fires. Blocks register
     * before items, so the holder is bound by then. The block and its item share one name.
     */
    private static DeferredHolder<Block, Block> withItem(String name, Supplier<Block> factory) {
        DeferredHolder<Block, Block> block = BLOCKS.register(name, factory);
        // Default Item.Properties gives a stack size of 64 and no extra components.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * Holds static fields only and is never instantiated.
     */
    private ModBlocks() {
    }
}
