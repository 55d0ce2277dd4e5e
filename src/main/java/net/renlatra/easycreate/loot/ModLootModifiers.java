/*
 * Registers three global loot modifier codecs (add_item, add_sus_sand_item and realm_palette) in a
 * deferred register under the easycreate namespace, so datapack loot modifier JSON can name them
 * by those ids. The register only takes effect once register has attached it to the mod event bus,
 * which has to happen before the registry event fires.
 */
package net.renlatra.easycreate.loot;

import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModLootModifiers {
    /**
     * Every holder below is created through this register, so they all resolve only after it has
     * been attached to the event bus.
     */
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "easycreate");

    // Registers the modifier codecs so they can be used in JSON datapack files.
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<? extends IGlobalLootModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", AddItemModifier.CODEC);
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<? extends IGlobalLootModifier>> ADD_SUS_SAND_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_sus_sand_item", AddSusSandItemModifier.CODEC);

    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<? extends IGlobalLootModifier>> REALM_PALETTE =
            LOOT_MODIFIER_SERIALIZERS.register("realm_palette", RealmPaletteModifier.CODEC);

    /**
     * Call once during mod construction with the mod event bus, before registries are built.
     */
    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
