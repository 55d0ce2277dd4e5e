/*
 * Static hooks that swap vanilla results for themed ones: newly created entities, bred offspring,
 * loot table keys, drops, conversion targets, villager trades and placed block states. Whether to
 * theme depends on the level being a themed dimension, on the entity already being a themed
 * counterpart, or on a per-thread flag set around bucket use. Each hook returns its input
 * unchanged when none of these holds.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

public final class ThemedMobHooks {
    /**
     * Per-thread flag marking that entities being created now should be themed; it starts false on
     * each thread.
     */
    private static final ThreadLocal<Boolean> MOB_CREATION = ThreadLocal.withInitial(() -> false);

    /**
     * Returns the old flag as 1 or 0, and the caller must hand it back to restoreCreation. For
     * example, a themed bucket sets the flag and returns 0, an inner unthemed call keeps it true
     * and returns 1, and restoring 1 and then 0 ends at false.
     */
    public static int enterBucket(ItemStack stack) {
        int previous = MOB_CREATION.get() ? 1 : 0;
        MOB_CREATION.set(previous != 0 || ThemeHooks.isThemed(stack));
        return previous;
    }

    public static void restoreCreation(int previous) {
        MOB_CREATION.set(previous != 0);
    }

    public static BlockState palette(LevelAccessor world, BlockState state) {
        // During world generation the accessor is a WorldGenRegion, so its level is used; any
        // other accessor gives null and falls to normalizePlacement.
        Level level = world instanceof Level real ? real : world instanceof WorldGenRegion region ? region.getLevel() : null;
        return level != null && EcreateDimension.isThemed(level.dimension())
                ? ThemeHooks.themedState(state)
                : ThemeHooks.normalizePlacement(state);
    }

    /**
     * Swaps when in a themed dimension, during a themed bucket creation or inside themed
     * behaviour; unlike offspring, the swapped entity is created blank and nothing from the passed
     * one is carried over.
     */
    public static Entity created(Entity entity, Level level) {
        if (entity == null || level == null
                || (!EcreateDimension.isThemed(level.dimension())
                        && !MOB_CREATION.get()
                        && !ThemeHooks.inThemedBehavior())) {
            return entity;
        }
        EntityType<?> type = ThemedMobs.type(entity.getType());
        // type returns the same instance when no counterpart exists, so the identity check keeps
        // the original.
        return type == entity.getType() ? entity : type.create(level);
    }

    /**
     * A child of a themed parent becomes the counterpart type and is loaded from the child's data
     * saved without its type id, so the copied state can land on the other type.
     */
    public static AgeableMob offspring(AgeableMob child, AgeableMob parent) {
        if (child == null || !ThemedMobs.isThemed(parent)) {
            return child;
        }
        EntityType<?> type = ThemedMobs.type(child.getType());
        if (type == child.getType()) {
            return child;
        }
        AgeableMob result = (AgeableMob) type.create(child.level());
        if (result != null) {
            result.load(child.saveWithoutId(new CompoundTag()));
        }
        return result;
    }

    /**
     * For a themed zombie, minecraft:entities/zombie becomes easycreate:themed/entities/zombie;
     * its own easycreate:entities/ecreate_zombie table maps through the original type to that same
     * key.
     */
    public static ResourceKey<LootTable> loot(ResourceKey<LootTable> source, Mob entity) {
        if (!ThemedMobs.isThemed(entity)) {
            return source;
        }
        ResourceLocation id = source.location();
        if (id.getNamespace().equals("minecraft") && id.getPath().startsWith("entities/")) {
            return ResourceKey.create(Registries.LOOT_TABLE,
                    ResourceLocation.fromNamespaceAndPath("easycreate", "themed/" + id.getPath()));
        }
        if (id.getNamespace().equals("easycreate") && id.getPath().startsWith("entities/")) {
            ResourceLocation original = BuiltInRegistries.ENTITY_TYPE.getKey(ThemedMobs.original(entity.getType()));
            return ResourceKey.create(Registries.LOOT_TABLE,
                    ResourceLocation.fromNamespaceAndPath("easycreate", "themed/entities/" + original.getPath()));
        }
        return source;
    }

    public static ItemStack drop(ItemStack stack, Entity entity) {
        return ThemedMobs.isThemed(entity) ? ThemeHooks.themedStack(stack) : stack;
    }

    public static EntityType<?> convertedType(EntityType<?> type, Mob entity) {
        return ThemedMobs.isThemed(entity) ? ThemedMobs.type(type) : type;
    }

    /**
     * Edits the passed list in place and returns it. A changed offer is encoded to NBT, its "buy",
     * "buyB" and "sell" entries are replaced, and it is decoded again, so every other offer field
     * survives unchanged.
     */
    public static MerchantOffers trades(MerchantOffers offers, AbstractVillager entity) {
        if (!ThemedMobs.isThemed(entity)) {
            return offers;
        }
        for (int i = 0; i < offers.size(); i++) {
            MerchantOffer offer = offers.get(i);
            ItemStack buy = ThemeHooks.themedStack(offer.getBaseCostA());
            ItemStack second = ThemeHooks.themedStack(offer.getCostB());
            ItemStack sell = ThemeHooks.themedStack(offer.getResult());
            // Relies on themedStack returning the same instance when it has nothing to swap, so
            // untouched offers skip the round trip.
            if (buy == offer.getBaseCostA() && second == offer.getCostB() && sell == offer.getResult()) {
                continue;
            }
            RegistryOps<Tag> ops = entity.registryAccess().createSerializationContext(NbtOps.INSTANCE);
            CompoundTag data = (CompoundTag) MerchantOffer.CODEC.encodeStart(ops, offer).getOrThrow();
            ItemCost originalA = offer.getItemCostA();
            // Only the item changes; the original cost's count and component rules are kept.
            ItemCost costA = new ItemCost(buy.getItem().builtInRegistryHolder(), originalA.count(), originalA.components());
            data.put("buy", ItemCost.CODEC.encodeStart(ops, costA).getOrThrow());
            // A second cost is written only when the offer had one.
            if (offer.getItemCostB().isPresent()) {
                ItemCost originalB = offer.getItemCostB().get();
                ItemCost costB = new ItemCost(second.getItem().builtInRegistryHolder(), originalB.count(), originalB.components());
                data.put("buyB", ItemCost.CODEC.encodeStart(ops, costB).getOrThrow());
            }
            data.put("sell", sell.save(entity.registryAccess()));
            offers.set(i, MerchantOffer.CODEC.parse(ops, data).getOrThrow());
        }
        return offers;
    }

    private ThemedMobHooks() {
    }
}
