/*
 * Bootstraps the mod: the constructor hands every deferred register and registration helper to the
 * mod event bus, attaches the network and data-generation listeners, and registers the common
 * config spec. Order counts wherever one helper fills a register that a later call hands to the
 * bus, so each filler must run before the register it feeds is attached. gatherData runs only in a
 * data-generation run, and the generator receives its providers in the order they are added.
 */
package net.renlatra.easycreate;

import java.util.List;
import java.util.Set;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.advancements.AdvancementProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.datagen.ModAdvancements;
import net.renlatra.easycreate.datagen.ModBlockTagGenerator;
import net.renlatra.easycreate.datagen.ModRecipeProvider;
import net.renlatra.easycreate.datagen.RealmAdvancements;
import net.renlatra.easycreate.datagen.ThemedDataProvider;
import net.renlatra.easycreate.datagen.loot.ModBlockLootTables;
import net.renlatra.easycreate.entity.ModAttributes;
import net.renlatra.easycreate.entity.ModEntities;
import net.renlatra.easycreate.item.ModArmorMaterials;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.loot.ModLootModifiers;
import net.renlatra.easycreate.network.ModNetwork;
import net.renlatra.easycreate.sound.ModSounds;
import net.renlatra.easycreate.theme.ThemedBlocks;
import net.renlatra.easycreate.theme.ThemedCatalogProvider;
import net.renlatra.easycreate.theme.ThemedCreativeTabs;
import net.renlatra.easycreate.theme.ThemedEquipment;
import net.renlatra.easycreate.theme.ThemedItems;
import net.renlatra.easycreate.theme.ThemedMobs;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

/**
 * The mod's entry point. Everything is registered here, in the constructor, because deferred
 * registers accept entries only until their RegisterEvent fires.
 */
@Mod("easycreate")
public final class EasyCreate {
    /**
     * The first read of ModBlocks.BLOCKS runs ModBlocks' static initializer, and that initializer
     * is what queues every block and its BlockItem. Those items therefore reach ModItems.ITEMS
     * before ITEMS is attached further down.
     */
    public EasyCreate(IEventBus modBus, ModContainer container) {
        // Blocks come first so the themed block items enter ModItems.ITEMS before the themed items.
        ModBlocks.BLOCKS.register(modBus);
        ThemedBlocks.register(modBus);
        // It runs before ModItems.ITEMS is handed to the bus, so any entries it adds to that
        // register are still included.
        ThemedItems.initialize();
        ModItems.ITEMS.register(modBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modBus);
        ThemedEquipment.register(modBus);
        // Both feed ModEntities.ENTITIES; only ModEntities.register hands it to the bus.
        ThemedMobs.initialize(modBus);
        ModEntities.register(modBus);
        ModAttributes.ATTRIBUTES.register(modBus);
        ModSounds.SOUND_EVENTS.register(modBus);
        ModLootModifiers.register(modBus);
        ThemedCreativeTabs.register(modBus);
        EcreateDimension.register(modBus);
        // The listener's event type is taken from the parameter of ModNetwork.register.
        modBus.addListener(ModNetwork::register);
        modBus.addListener(EasyCreate::gatherData);
        // A COMMON config is loaded on both the client and the dedicated server.
        container.registerConfig(ModConfig.Type.COMMON, EasyCreateConfig.SPEC);
    }

    /**
     * Every provider is gated on includeServer. That includes ThemedDataProvider, which also
     * writes resource-pack assets, so a run without server data writes none of this.
     */
    private static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        var lookup = event.getLookupProvider();
        boolean server = event.includeServer();
        // First: it sets up the palette, whose pairs the recipes and themed data read.
        generator.addProvider(server, new ThemedCatalogProvider(output));
        generator.addProvider(server, new ModRecipeProvider(output, lookup));
        generator.addProvider(server, new ModBlockTagGenerator(output, lookup, event.getExistingFileHelper()));
        // The empty set means no table is required to exist. Block loot comes from
        // ModBlockLootTables alone, in the BLOCK loot context.
        generator.addProvider(server, new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.BLOCK)), lookup));
        // Both trees go through the single vanilla AdvancementProvider, which writes each
        // advancement under the id its own tree gives it.
        generator.addProvider(server, new AdvancementProvider(output, lookup, List.of(new ModAdvancements(), new RealmAdvancements())));
        generator.addProvider(server, new ThemedDataProvider(output, lookup, event.getExistingFileHelper()));
    }
}
