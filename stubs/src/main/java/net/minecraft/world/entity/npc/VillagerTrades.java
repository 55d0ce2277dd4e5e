// Stand-in for the host's VillagerTrades: the trade pools per profession and level, and the wandering trader's pools.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public final class VillagerTrades {
    // Vanilla's own listings are not modelled: the pools start empty and NeoForge's trade events fill them.
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> TRADES = new HashMap<>();
    public static final Int2ObjectMap<ItemListing[]> WANDERING_TRADER_TRADES = new it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap<>();

    private VillagerTrades() {
    }

    public interface ItemListing {
        MerchantOffer getOffer(Entity trader, RandomSource random);
    }
}
