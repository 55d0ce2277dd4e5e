// Stand-in for the host's AllItems: the Create items the mod's recipes name.
package com.simibubi.create;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Items come from a DeferredRegister here; Create's own fields are Registrate item entries.
 */
public final class AllItems {
    static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "create");
    public static final DeferredHolder<Item, Item> PRECISION_MECHANISM = ITEMS.register("precision_mechanism", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> ELECTRON_TUBE = ITEMS.register("electron_tube", () -> new Item(new Item.Properties()));

    private AllItems() {
    }
}
