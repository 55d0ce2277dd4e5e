/*
 * Registers one creative tab whose contents come from contents(), and provides section filtering
 * for it. Each section pairs an id with a vanilla creative tab. An item's sections are the vanilla
 * tabs that list its vanilla counterpart, kept in a lazily built cache that is cleared on every
 * tab-contents build event. Items that no vanilla tab lists fall back to a type-based guess.
 * register must be called with the bus that receives both the deferred register and the build
 * events.
 */
package net.renlatra.easycreate.theme;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.block.CropBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.item.custom.BossSigilItem;

public final class ThemedCreativeTabs {

    /**
     * vanillaTab is null only for the "all" section, which label and matchesSection treat as
     * matching everything.
     */
    public record Section(String id, ResourceKey<CreativeModeTab> vanillaTab, Item icon) {
        public Component label() {
            return vanillaTab == null
                    ? Component.translatable("creative.easycreate.section.all")
                    : BuiltInRegistries.CREATIVE_MODE_TAB.get(vanillaTab).getDisplayName();
        }
    }

    private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB,
            "easycreate"
    );
    /**
     * Order matters: section() returns the first id in this list that an item belongs to. "all"
     * can never be that id because its null tab is skipped when the cache is built.
     */
    public static final List<Section> SECTION_TABS = List.of(
            new Section("all", null, Items.COMPASS),
            new Section("building_blocks", CreativeModeTabs.BUILDING_BLOCKS, Items.BRICKS),
            new Section("colored_blocks", CreativeModeTabs.COLORED_BLOCKS, Items.CYAN_WOOL),
            new Section("natural_blocks", CreativeModeTabs.NATURAL_BLOCKS, Items.GRASS_BLOCK),
            new Section("functional_blocks", CreativeModeTabs.FUNCTIONAL_BLOCKS, Items.OAK_SIGN),
            new Section("redstone_blocks", CreativeModeTabs.REDSTONE_BLOCKS, Items.REDSTONE),
            new Section("tools_and_utilities", CreativeModeTabs.TOOLS_AND_UTILITIES, Items.DIAMOND_PICKAXE),
            new Section("combat", CreativeModeTabs.COMBAT, Items.DIAMOND_SWORD),
            new Section("food_and_drinks", CreativeModeTabs.FOOD_AND_DRINKS, Items.GOLDEN_APPLE),
            new Section("ingredients", CreativeModeTabs.INGREDIENTS, Items.IRON_INGOT),
            new Section("spawn_eggs", CreativeModeTabs.SPAWN_EGGS, Items.PIG_SPAWN_EGG)
    );
    public static final List<String> SECTIONS = SECTION_TABS.stream().map(Section::id).toList();
    /**
     * Null means the cache must be rebuilt. Keys are vanilla items compared by identity.
     */
    private static volatile Map<Item, Set<String>> nativeSections;
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> WORLDS = TABS.register(
            "ecreate_worlds",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("creativetab.easycreate.ecreate_worlds"))
                    .icon(() -> new ItemStack(ThemedBlocks.get("grass_block")))
                    .withSearchBar()
                    .hideTitle()
                    .displayItems((parameters, output) -> contents().forEach(output::accept))
                    .build()
    );

    public static List<Item> contents() {
        // LinkedHashSet drops duplicates while keeping the order: themed block items, themed
        // items, mod block items, then filtered mod items.
        Set<Item> items = new LinkedHashSet<>();
        for (ThemedBlocks.Entry entry : ThemedBlocks.ENTRIES) {
            if (entry.item() != null) {
                // Only entries with an item contribute, but the item is taken from
                // ThemeHooks.themedBlock of the source block.
                items.add(ThemeHooks.themedBlock(entry.source()).asItem());
            }
        }
        ThemedItems.ENTRIES.forEach(entry -> items.add(entry.item().get()));
        ModBlocks.BLOCKS.getEntries().forEach(entry -> items.add(entry.get().asItem()));
        // Mod items are excluded if they belong to the equipment or god-part lists, or if they are
        // block items (already added through their blocks), jukebox-playable items or boss sigils.
        ModItems.ITEMS.getEntries().stream()
                .filter(entry -> !ModItems.EQUIPMENT.contains(entry)
                        && !ModItems.EXTRA_EQUIPMENT.contains(entry)
                        && !ModItems.GOD_PARTS.contains(entry))
                .map(DeferredHolder::get)
                .filter(item -> !(item instanceof BlockItem)
                        && !new ItemStack(item).has(DataComponents.JUKEBOX_PLAYABLE)
                        && !(item instanceof BossSigilItem))
                .forEach(items::add);
        // Block.asItem gives Items.AIR for blocks without an item, so this drops those.
        items.remove(Items.AIR);
        return List.copyOf(items);
    }

    /**
     * synchronized so concurrent first calls build the map only once; the volatile field lets
     * later callers return without rebuilding.
     */
    private static synchronized Map<Item, Set<String>> vanillaSections() {
        if (nativeSections != null) {
            return nativeSections;
        }
        Map<Item, Set<String>> categories = new IdentityHashMap<>();
        for (Section section : SECTION_TABS) {
            if (section.vanillaTab() == null) {
                continue;
            }
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(section.vanillaTab());
            // Each stack shown in a vanilla tab is mapped back to its vanilla item and tagged with
            // that section's id, so one item can belong to several sections.
            for (ItemStack stack : tab.getDisplayItems()) {
                categories.computeIfAbsent(ThemeHooks.vanillaItem(stack.getItem()), ignored -> new HashSet<>())
                        .add(section.id());
            }
        }
        nativeSections = categories;
        return categories;
    }

    public static boolean matchesSection(String section, Item item) {
        if (section.equals("all")) {
            return true;
        }
        // For example, an item listed in both building_blocks and natural_blocks matches either
        // section.
        Set<String> categories = vanillaSections().get(ThemeHooks.vanillaItem(item));
        return categories == null ? fallbackSection(item).equals(section) : categories.contains(section);
    }

    public static String section(Item item) {
        Set<String> categories = vanillaSections().get(ThemeHooks.vanillaItem(item));
        if (categories == null) {
            return fallbackSection(item);
        }
        // For example, the set {natural_blocks, building_blocks} gives "building_blocks", which
        // comes first in SECTIONS. orElseThrow cannot fire, because every cached set is created
        // together with an id taken from SECTION_TABS.
        return SECTIONS.stream().filter(categories::contains).findFirst().orElseThrow();
    }

    /**
     * The first matching branch wins, so a SwordItem, which is also a TieredItem, returns "combat"
     * rather than "tools_and_utilities".
     */
    private static String fallbackSection(Item item) {
        if (item instanceof SpawnEggItem) {
            return "spawn_eggs";
        } else if (new ItemStack(item).has(DataComponents.FOOD) || item instanceof PotionItem) {
            return "food_and_drinks";
        } else if (item instanceof ArmorItem || item instanceof SwordItem || item instanceof BowItem
                || item instanceof CrossbowItem || item instanceof TridentItem || item instanceof ShieldItem) {
            return "combat";
        } else if (item instanceof TieredItem || item instanceof Equipable || item instanceof FishingRodItem
                || item instanceof ShearsItem || item instanceof BucketItem || item instanceof MinecartItem
                || item == ModItems.REALM_IGNITER.get() || item == ModItems.ECREATE_CODEX.get()) {
            return "tools_and_utilities";
        } else if (item instanceof BlockItem block) {
            if (block.getBlock() == ModBlocks.CORRUPTED_SIFTING_AGGREGATE.get()
                    || BuiltInRegistries.ITEM.getKey(item).getPath().endsWith("_ore")
                    || block.getBlock() instanceof CropBlock) {
                return "natural_blocks";
            } else if (block.getBlock() == ModBlocks.ECREATE_PORTAL_FRAME.get()
                    || block.getBlock() == ModBlocks.CORRUPTED_LAMP.get()) {
                return "functional_blocks";
            }
            // Block items matching none of the checks above are treated as building blocks.
            return "building_blocks";
        }
        // Anything else, such as plain crafting materials, lands here.
        return "ingredients";
    }

    private static void invalidateSections(BuildCreativeModeTabContentsEvent event) {
        // Clearing on every build event makes the next lookup read the refreshed vanilla display
        // lists.
        nativeSections = null;
    }

    public static void register(IEventBus bus) {
        TABS.register(bus);
        bus.addListener(ThemedCreativeTabs::invalidateSections);
    }

    private ThemedCreativeTabs() {
    }
}
