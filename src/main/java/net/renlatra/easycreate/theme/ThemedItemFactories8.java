/*
 * Registers fifteen pottery sherd counterparts by handing ThemedItems.add a path, the vanilla
 * sherd it mirrors and a factory that builds a plain Item with default properties; none of these
 * paths is a special case in add, so each gets the id "ecreate_" followed by its path.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

final class ThemedItemFactories8 {
    /**
     * Each call only queues a deferred registration and appends to ThemedItems.ENTRIES, so the
     * order of calls here is the order of those entries; the factory lambdas run later, when the
     * item registry fires.
     */
    static void register() {
        ThemedItems.add("burn_pottery_sherd", Items.BURN_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("danger_pottery_sherd", Items.DANGER_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("explorer_pottery_sherd", Items.EXPLORER_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("friend_pottery_sherd", Items.FRIEND_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("heart_pottery_sherd", Items.HEART_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("heartbreak_pottery_sherd", Items.HEARTBREAK_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("howl_pottery_sherd", Items.HOWL_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("miner_pottery_sherd", Items.MINER_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("mourner_pottery_sherd", Items.MOURNER_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("plenty_pottery_sherd", Items.PLENTY_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("prize_pottery_sherd", Items.PRIZE_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("sheaf_pottery_sherd", Items.SHEAF_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("shelter_pottery_sherd", Items.SHELTER_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("skull_pottery_sherd", Items.SKULL_POTTERY_SHERD, () -> new Item(new Item.Properties()));
        ThemedItems.add("snort_pottery_sherd", Items.SNORT_POTTERY_SHERD, () -> new Item(new Item.Properties()));
    }
}
