// Stand-in for the host's VillagerTradingManager: at server start, posts the trade events and stores the pools they fill.
package net.neoforged.neoforge.common;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

public final class VillagerTradingManager {
    private static final VillagerTrades.ItemListing[] NONE = new VillagerTrades.ItemListing[0];
    // The pools before any event ran, so a second server start rebuilds them instead of adding twice.
    private static final Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ItemListing[]>> VANILLA = Map.of(VillagerProfession.TOOLSMITH, new Int2ObjectOpenHashMap<>());

    private VillagerTradingManager() {
    }

    public static void loadTrades() {
        VANILLA.forEach((profession, vanilla) -> {
            // Every level 1-5 gets a list, so listeners may add to any level.
            Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) levels.put(level, new ArrayList<>(Arrays.asList(vanilla.getOrDefault(level, NONE))));
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
            Int2ObjectMap<VillagerTrades.ItemListing[]> result = new Int2ObjectOpenHashMap<>();
            levels.forEach((level, listings) -> result.put((int) level, listings.toArray(NONE)));
            VillagerTrades.TRADES.put(profession, result);
        });
        List<VillagerTrades.ItemListing> generic = new ArrayList<>();
        List<VillagerTrades.ItemListing> rare = new ArrayList<>();
        NeoForge.EVENT_BUS.post(new WandererTradesEvent(generic, rare));
        VillagerTrades.WANDERING_TRADER_TRADES.put(1, generic.toArray(NONE));
        VillagerTrades.WANDERING_TRADER_TRADES.put(2, rare.toArray(NONE));
    }
}
