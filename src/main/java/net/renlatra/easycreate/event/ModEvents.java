/*
 * Adds trades to villager and wandering-trader pools when the mod's config allows it. For the
 * toolsmith, each villager-trades event appends one listing to each of the level 3, 4 and 5 pools.
 * Each of those listings sells one mod material for emeralds plus two of a vanilla item. The
 * wandering-trader event appends one rare listing that sells a mod item for emeralds alone. The
 * trade toggles are read when the event fires, but emerald prices are read from config inside each
 * listing, every time it creates an offer.
 */
package net.renlatra.easycreate.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.item.ModItems;

@EventBusSubscriber(modid = "easycreate")
public class ModEvents {
    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        // When this toggle is false the pools keep only what other listeners put there, since
        // nothing below runs.
        if (!EasyCreateConfig.value(EasyCreateConfig.ENABLE_TRADES)) return;

        if (event.getType() == VillagerProfession.TOOLSMITH) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Map keys are villager levels, so get(3) is the level 3 pool and must return a list
            // that accepts add. After the two costs come 5 maximum uses, 5 villager XP and a 0.05
            // price multiplier, the same for all three toolsmith listings.
            trades.get(3).add((trader, rand) -> {
                return new MerchantOffer(
                        new ItemCost(Items.EMERALD, EasyCreateConfig.value(EasyCreateConfig.MATERIAL_TRADE_COST)),
                        Optional.of(new ItemCost(Items.AMETHYST_SHARD, 2)),
                        new ItemStack(ModItems.ECREATE_SHARD.get(), 1),
                        5, 5, 0.05f);
            });

            trades.get(4).add((trader, rand) -> {
                return new MerchantOffer(
                        new ItemCost(Items.EMERALD, EasyCreateConfig.value(EasyCreateConfig.MATERIAL_TRADE_COST)),
                        Optional.of(new ItemCost(Items.QUARTZ, 2)),
                        new ItemStack(ModItems.ECREATE_QUARTS.get(), 1),
                        5, 5, 0.05f);
            });

            trades.get(5).add((trader, rand) -> {
                return new MerchantOffer(
                        new ItemCost(Items.EMERALD, EasyCreateConfig.value(EasyCreateConfig.MATERIAL_TRADE_COST)),
                        Optional.of(new ItemCost(Items.BLAZE_ROD, 2)),
                        new ItemStack(ModItems.ECREATE_ROD.get(), 1),
                        5, 5, 0.05f);
            });
        }
    }

    @SubscribeEvent
    public static void addCustomWanderingTrades(WandererTradesEvent event) {
        // Both the general trade toggle and the star-trade toggle must be true for the rare
        // listing to be added.
        if (!EasyCreateConfig.value(EasyCreateConfig.ENABLE_TRADES) || !EasyCreateConfig.value(EasyCreateConfig.ENABLE_STAR_TRADE)) return;
        List<VillagerTrades.ItemListing> rareTrades = event.getRareTrades();

        rareTrades.add((trader, rand) -> {
            // This constructor takes no second cost; the offer allows 4 uses, gives 2 XP and uses
            // a 0.7 price multiplier.
            return new MerchantOffer(
                    new ItemCost(Items.EMERALD, EasyCreateConfig.value(EasyCreateConfig.STAR_TRADE_COST)),
                    new ItemStack(ModItems.CREATE_NETHER_STAR.get(), 1),
                    4, 2, 0.7f);
        });
    }

}
