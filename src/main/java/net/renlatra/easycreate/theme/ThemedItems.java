/*
 * Keeps the list of themed item counterparts: add registers each item under a derived id on
 * ModItems.ITEMS and records its path, vanilla source item and holder in ENTRIES, and get and
 * contains answer lookups by scanning that list in order. The list is filled by the static
 * initializer when the class loads. initialize has an empty body, so calling it only forces that
 * load and the registrations it makes.
 */
package net.renlatra.easycreate.theme;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.renlatra.easycreate.item.ModItems;

public final class ThemedItems {
    public record Entry(String path, Item source, DeferredHolder<Item, Item> item) {
    }

    public static final List<Entry> ENTRIES = new ArrayList<>();

    static {
        ThemedItemDefinitions.register();
    }

    static void add(String path, Item source, Supplier<Item> factory) {
        // Three paths get hand-picked ids; every other path is prefixed, so "bow" becomes
        // "ecreate_recurve_bow" while "burn_pottery_sherd" becomes "ecreate_burn_pottery_sherd".
        String id = switch (path) {
            case "bow" -> "ecreate_recurve_bow";
            case "shield" -> "ecreate_guardian_shield";
            case "wheat" -> "ecreate_wheat_grain";
            default -> "ecreate_" + path;
        };
        DeferredHolder<Item, Item> item = ModItems.ITEMS.register(id, () -> {
            // Runs when the registry builds the item: the creation flag's prior value is kept and
            // put back in the finally block even if the factory throws, so a nested creation
            // leaves the outer state intact, and ThemeHooks.register pairs the source with the new
            // item.
            boolean previous = ThemeHooks.beginItemCreation();
            try {
                Item result = factory.get();
                ThemeHooks.register(source, result);
                return result;
            } finally {
                ThemeHooks.endItemCreation(previous);
            }
        });
        ENTRIES.add(new Entry(path, source, item));
    }

    public static void initialize() {
    }

    public static Item get(String path) {
        // First matching path wins; an unknown path throws NoSuchElementException from
        // orElseThrow, and the holder must already be bound for get to return the item.
        return ENTRIES.stream().filter(e -> e.path().equals(path)).findFirst().orElseThrow().item().get();
    }

    public static boolean contains(Item item) {
        // Holders not yet bound are skipped rather than read, so this can be asked before
        // registration completes and then simply answers false for them.
        return ENTRIES.stream().anyMatch(e -> e.item().isBound() && e.item().get() == item);
    }

    private ThemedItems() {
    }
}
