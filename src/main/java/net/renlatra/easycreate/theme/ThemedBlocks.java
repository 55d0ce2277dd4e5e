/*
 * Holds the mod's deferred block register and a list of entries. Each entry pairs a vanilla source
 * block with its themed block and, when the vanilla item places that exact block, a themed item.
 * Loading the class runs ThemedBlockDefinitions.register(), which fills the list through add.
 * Blocks and items are only built when the registries fire, and makeItem then mirrors the vanilla
 * item's kind and properties. Entries are found by source identity or by path, and setupPots wires
 * the themed pots once the blocks exist.
 */
package net.renlatra.easycreate.theme;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.renlatra.easycreate.item.ModItems;

public final class ThemedBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, "easycreate");
    public static final List<Entry> ENTRIES = new ArrayList<>();
    private static final Map<Block, Entry> BY_SOURCE = new IdentityHashMap<>();

    static {
        // Runs after the field initializers above, so BLOCKS, ENTRIES and BY_SOURCE already exist
        // when add is called.
        ThemedBlockDefinitions.register();
    }

    /**
     * item is null when the vanilla item does not place this exact source block.
     */
    public record Entry(String path, Block source, DeferredHolder<Block, Block> block, DeferredHolder<Item, Item> item) {
        public ResourceLocation id() {
            return ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate_" + path);
        }
    }

    static void add(String path, Block source, Supplier<Block> factory) {
        // The supplier records the vanilla-to-themed pair with ThemeHooks as soon as the block is
        // built, before the registry stores it.
        DeferredHolder<Block, Block> block = BLOCKS.register("ecreate_" + path, () -> {
            Block result = factory.get();
            ThemeHooks.register(source, result);
            return result;
        });
        Item original = source.asItem();
        // For example, the wall torch's item is the torch, whose block is the standing torch. The
        // wall torch therefore gets no item of its own, and the torch's makeItem picks it up as
        // the wall block instead.
        DeferredHolder<Item, Item> item = original instanceof BlockItem blockItem && blockItem.getBlock() == source
                ? ModItems.ITEMS.register("ecreate_" + path, () -> makeItem(original, block.get()))
                : null;
        Entry entry = new Entry(path, source, block, item);
        ENTRIES.add(entry);
        BY_SOURCE.put(source, entry);
    }

    private static Item makeItem(Item original, Block block) {
        // Stack size, rarity, fire resistance and food are read from fresh stacks of the vanilla
        // item.
        Item.Properties properties = new Item.Properties().stacksTo(new ItemStack(original).getMaxStackSize()).rarity(new ItemStack(original).getRarity());
        if (new ItemStack(original).has(DataComponents.FIRE_RESISTANT)) properties.fireResistant();
        if (new ItemStack(original).has(DataComponents.FOOD)) properties.food(new ItemStack(original).get(DataComponents.FOOD));
        Block source = ThemeHooks.vanillaBlock(block);
        // The wall block is the themed block of the first other entry that shares this vanilla
        // item, or null if there is none. Calling get() on it requires blocks to be registered
        // before items.
        Block wall = ENTRIES.stream()
                .filter(e -> e.source() != source && e.source().asItem() == original)
                .map(e -> e.block().get())
                .findFirst().orElse(null);
        Item created;
        // Hanging sign, sign and banner items are tested before the StandingAndWallBlockItem
        // branch because they extend that class.
        if (original instanceof HangingSignItem) {
            created = new HangingSignItem(block, wall, properties);
        } else if (original instanceof SignItem) {
            created = new SignItem(properties, block, wall);
        } else if (original instanceof BannerItem) {
            created = new BannerItem(block, wall, properties);
        } else if (original instanceof StandingAndWallBlockItem) {
            created = new StandingAndWallBlockItem(block, wall, properties, Direction.DOWN);
        } else if (original instanceof BedItem) {
            created = new BedItem(block, properties);
        } else if (original instanceof DoubleHighBlockItem) {
            created = new DoubleHighBlockItem(block, properties);
        } else if (original instanceof ItemNameBlockItem) {
            created = new ItemNameBlockItem(block, properties);
        } else {
            created = new BlockItem(block, properties);
        }
        ThemeHooks.register(original, created);
        return created;
    }

    public static Entry of(Block source) {
        return BY_SOURCE.get(source);
    }

    public static Block get(String path) {
        // Does a linear search. An unknown path throws NoSuchElementException, and the holder must
        // already be bound.
        return ENTRIES.stream().filter(e -> e.path().equals(path)).findFirst().orElseThrow().block().get();
    }

    public static void setupPots() {
        FlowerPotBlock empty = (FlowerPotBlock) get("flower_pot");
        for (Entry entry : ENTRIES) {
            // Skips non-pots and the empty pot itself, whose content is air.
            if (!(entry.source() instanceof FlowerPotBlock pot) || pot.getPotted() == Blocks.AIR) continue;
            Block content = ThemeHooks.themedBlock(pot.getPotted());
            // Keys the themed potted block under the themed plant's id on the themed empty pot.
            empty.addPlant(BuiltInRegistries.BLOCK.getKey(content), entry.block()::get);
        }
    }

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }

    private ThemedBlocks() {
    }
}
