/*
 * Registers the second half of the themed spawn eggs, ravager through zombified piglin, and then a
 * mixed set of other themed items: an experience bottle, a fire charge, both book kinds, both item
 * frames, four foods, an empty map, a nether star and a firework rocket. As in
 * ThemedItemFactories4, register only makes ThemedItems.add calls with a name, the matching
 * vanilla Items constant and a Supplier, so every item is built lazily when its supplier is
 * called. The non-egg entries differ only in the Item subclass used and in the properties and
 * default data components they set.
 */
package net.renlatra.easycreate.theme;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.EmptyMapItem;
import net.minecraft.world.item.ExperienceBottleItem;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FireworkRocketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemFrameItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.WritableBookItem;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.item.component.WritableBookContent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;

/**
 * Final and stateless, like the previous batch class; it holds no reference to the items its
 * suppliers produce.
 */
final class ThemedItemFactories5 {
    /**
     * The spawn eggs come first and the other items after. Each add call stands alone, so an entry
     * can be moved between this batch and the previous one without other changes.
     */
    static void register() {
        // The egg pattern is the same as in ThemedItemFactories4: the type is fetched through
        // ThemedMobs.type when the egg needs it, and the two ints are the primary and secondary
        // colours. Here 0x757470 splits into red 0x75 = 117, green 0x74 = 116 and blue 0x70 = 112.
        ThemedItems.add("ravager_spawn_egg", Items.RAVAGER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.RAVAGER), 0x757470, 0x5B5049, new Item.Properties()));
        ThemedItems.add("salmon_spawn_egg", Items.SALMON_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SALMON), 0xA00F10, 0x0E8474, new Item.Properties()));
        ThemedItems.add("sheep_spawn_egg", Items.SHEEP_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SHEEP), 0xE7E7E7, 0xFFB5B5, new Item.Properties()));
        ThemedItems.add("shulker_spawn_egg", Items.SHULKER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SHULKER), 0x946794, 0x4D3852, new Item.Properties()));
        ThemedItems.add("silverfish_spawn_egg", Items.SILVERFISH_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SILVERFISH), 0x6E6E6E, 0x303030, new Item.Properties()));
        ThemedItems.add("skeleton_spawn_egg", Items.SKELETON_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SKELETON), 0xC1C1C1, 0x494949, new Item.Properties()));
        ThemedItems.add("skeleton_horse_spawn_egg", Items.SKELETON_HORSE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SKELETON_HORSE), 0x68684F, 0xE5E5D8, new Item.Properties()));
        ThemedItems.add("slime_spawn_egg", Items.SLIME_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SLIME), 0x51A03E, 0x7EBF6E, new Item.Properties()));
        ThemedItems.add("sniffer_spawn_egg", Items.SNIFFER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SNIFFER), 0x871E09, 0x25AB70, new Item.Properties()));
        ThemedItems.add("snow_golem_spawn_egg", Items.SNOW_GOLEM_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SNOW_GOLEM), 0xD9F2F2, 0x81A4A4, new Item.Properties()));
        ThemedItems.add("spider_spawn_egg", Items.SPIDER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SPIDER), 0x342D27, 0xA80E0E, new Item.Properties()));
        ThemedItems.add("squid_spawn_egg", Items.SQUID_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.SQUID), 0x223B4D, 0x708899, new Item.Properties()));
        ThemedItems.add("stray_spawn_egg", Items.STRAY_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.STRAY), 0x617677, 0xDDEAEA, new Item.Properties()));
        ThemedItems.add("strider_spawn_egg", Items.STRIDER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.STRIDER), 0x9C3436, 0x4D494D, new Item.Properties()));
        ThemedItems.add("tadpole_spawn_egg", Items.TADPOLE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.TADPOLE), 0x6D533D, 0x160A00, new Item.Properties()));
        ThemedItems.add("trader_llama_spawn_egg", Items.TRADER_LLAMA_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.TRADER_LLAMA), 0xEAA430, 0x456296, new Item.Properties()));
        ThemedItems.add("tropical_fish_spawn_egg", Items.TROPICAL_FISH_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.TROPICAL_FISH), 0xEF6915, 0xFFF9EF, new Item.Properties()));
        ThemedItems.add("turtle_spawn_egg", Items.TURTLE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.TURTLE), 0xE7E7E7, 0x00AFAF, new Item.Properties()));
        ThemedItems.add("vex_spawn_egg", Items.VEX_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.VEX), 0x7A90A4, 0xE8EDF1, new Item.Properties()));
        ThemedItems.add("villager_spawn_egg", Items.VILLAGER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.VILLAGER), 0x563C33, 0xBD8B72, new Item.Properties()));
        ThemedItems.add("vindicator_spawn_egg", Items.VINDICATOR_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.VINDICATOR), 0x959B9B, 0x275E61, new Item.Properties()));
        // Colour order matters. The trader llama egg uses 0xEAA430 then 0x456296, and this egg
        // uses the same two colours in reverse, so the two eggs swap base and spot colours.
        ThemedItems.add("wandering_trader_spawn_egg", Items.WANDERING_TRADER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.WANDERING_TRADER), 0x456296, 0xEAA430, new Item.Properties()));
        ThemedItems.add("warden_spawn_egg", Items.WARDEN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.WARDEN), 0x0F4649, 0x39D6E0, new Item.Properties()));
        ThemedItems.add("witch_spawn_egg", Items.WITCH_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.WITCH), 0x340000, 0x51A03E, new Item.Properties()));
        ThemedItems.add("wither_spawn_egg", Items.WITHER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.WITHER), 0x141414, 0x4D72A0, new Item.Properties()));
        ThemedItems.add("wither_skeleton_spawn_egg", Items.WITHER_SKELETON_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.WITHER_SKELETON), 0x141414, 0x474D4D, new Item.Properties()));
        ThemedItems.add("wolf_spawn_egg", Items.WOLF_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.WOLF), 0xD7D3D3, 0xCEAF96, new Item.Properties()));
        ThemedItems.add("zoglin_spawn_egg", Items.ZOGLIN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ZOGLIN), 0xC66E55, 0xE6E6E6, new Item.Properties()));
        ThemedItems.add("zombie_spawn_egg", Items.ZOMBIE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ZOMBIE), 0x00AFAF, 0x799C65, new Item.Properties()));
        ThemedItems.add("zombie_horse_spawn_egg", Items.ZOMBIE_HORSE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ZOMBIE_HORSE), 0x315234, 0x97C284, new Item.Properties()));
        ThemedItems.add("zombie_villager_spawn_egg", Items.ZOMBIE_VILLAGER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ZOMBIE_VILLAGER), 0x563C33, 0x799C65, new Item.Properties()));
        // This is the last spawn egg. Every entry below builds a different Item subclass, each
        // taking its own constructor arguments.
        ThemedItems.add("zombified_piglin_spawn_egg", Items.ZOMBIFIED_PIGLIN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ZOMBIFIED_PIGLIN), 0xEA9393, 0x4C7129, new Item.Properties()));
        // Rarity UNCOMMON sets the name colour tier. ENCHANTMENT_GLINT_OVERRIDE set to true makes
        // the stack render with the enchantment glint even though it carries no enchantments.
        ThemedItems.add("experience_bottle", Items.EXPERIENCE_BOTTLE, () -> new ExperienceBottleItem(new Item.Properties().rarity(Rarity.UNCOMMON).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));
        // Fire charges need only default properties; all of their behaviour lives in
        // FireChargeItem.
        ThemedItems.add("fire_charge", Items.FIRE_CHARGE, () -> new FireChargeItem(new Item.Properties()));
        // stacksTo(1) keeps a stack from ever holding more than one writable book. The default
        // WRITABLE_BOOK_CONTENT of WritableBookContent.EMPTY means a freshly created stack starts
        // with an empty-page component rather than none.
        ThemedItems.add("writable_book", Items.WRITABLE_BOOK, () -> new WritableBookItem(new Item.Properties().stacksTo(1).component(DataComponents.WRITABLE_BOOK_CONTENT, WritableBookContent.EMPTY)));
        // Written books stack to 16, and the glint is forced on as for the experience bottle. This
        // properties object sets no default written-book content.
        ThemedItems.add("written_book", Items.WRITTEN_BOOK, () -> new WrittenBookItem(new Item.Properties().stacksTo(16).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));
        // ItemFrameItem takes the entity type it places. This entry and the glow frame below
        // differ only in that argument and in their name and Items constant.
        ThemedItems.add("item_frame", Items.ITEM_FRAME, () -> new ItemFrameItem(EntityType.ITEM_FRAME, new Item.Properties()));
        ThemedItems.add("glow_item_frame", Items.GLOW_ITEM_FRAME, () -> new ItemFrameItem(EntityType.GLOW_ITEM_FRAME, new Item.Properties()));
        // These foods use a plain Item with no subclass. Their eating behaviour, including any
        // effect on the poisonous potato, comes from the Foods constant passed to food().
        ThemedItems.add("baked_potato", Items.BAKED_POTATO, () -> new Item(new Item.Properties().food(Foods.BAKED_POTATO)));
        ThemedItems.add("poisonous_potato", Items.POISONOUS_POTATO, () -> new Item(new Item.Properties().food(Foods.POISONOUS_POTATO)));
        // Unlike the frames, EmptyMapItem takes no entity type, only default properties.
        ThemedItems.add("map", Items.MAP, () -> new EmptyMapItem(new Item.Properties()));
        ThemedItems.add("golden_carrot", Items.GOLDEN_CARROT, () -> new Item(new Item.Properties().food(Foods.GOLDEN_CARROT)));
        // This is a plain Item whose only settings are the same UNCOMMON rarity and forced glint
        // as the experience bottle.
        ThemedItems.add("nether_star", Items.NETHER_STAR, () -> new Item(new Item.Properties().rarity(Rarity.UNCOMMON).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));
        ThemedItems.add("pumpkin_pie", Items.PUMPKIN_PIE, () -> new Item(new Item.Properties().food(Foods.PUMPKIN_PIE)));
        // Every new rocket stack starts with Fireworks(1, List.of()). A rocket given no other
        // firework data therefore has flight duration 1 and an empty, immutable explosion list, so
        // it carries no explosions.
        ThemedItems.add("firework_rocket", Items.FIREWORK_ROCKET, () -> new FireworkRocketItem(new Item.Properties().component(DataComponents.FIREWORKS, new Fireworks(1, List.of()))));
    }
}
