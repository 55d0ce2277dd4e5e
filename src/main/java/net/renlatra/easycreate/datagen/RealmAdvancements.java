/*
 * Builds the realm's advancement tree as data and passes each node to writer through save. The
 * AdvancementHolder that save returns becomes the parent of later nodes, so each parent is saved
 * before its children. The obtain, enter and kill helpers bind their criteria to one realm
 * dimension through player or location. Most icons and required items go through
 * ThemeHooks.themedItem, and titles and descriptions are translation keys under
 * advancement.easycreate.realm. The explorer node matches biomes through tags that are referenced
 * only by id, which symbolicBiomeTag builds from the registry lookup.
 */
package net.renlatra.easycreate.datagen;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderOwner;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedBlocks;
import net.renlatra.easycreate.theme.ThemedMobs;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

/**
 * Runs as an advancement sub-provider, so generate receives the registry lookup and the output
 * consumer.
 */
public final class RealmAdvancements implements AdvancementSubProvider {
    @Override
    public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> writer) {
        // The old root has no display: this small tree is kept as hidden compatibility data, and
        // the realm copies of the vanilla trees are the realm's advancement tabs.
        AdvancementHolder root = Advancement.Builder.advancement()
                .addCriterion("entered_realm", PlayerTrigger.TriggerInstance.located(location(EcreateDimension.LEVEL)))
                .save(writer, id("realm/root").toString());

        // All eight themed logs go into one item predicate, so holding any single log grants
        // timber. The oak log comes first, so it is the icon.
        AdvancementHolder timber = obtain(writer, root, "timber", EcreateDimension.LEVEL,
                Arrays.stream(new Item[]{Items.OAK_LOG, Items.SPRUCE_LOG, Items.BIRCH_LOG, Items.JUNGLE_LOG,
                        Items.ACACIA_LOG, Items.DARK_OAK_LOG, Items.MANGROVE_LOG, Items.CHERRY_LOG}).map(ThemeHooks::themedItem).toArray(ItemLike[]::new));
        AdvancementHolder workbench = obtain(writer, timber, "workbench", EcreateDimension.LEVEL, themed(Items.CRAFTING_TABLE));
        AdvancementHolder stone = obtain(writer, workbench, "stone_age", EcreateDimension.LEVEL, themed(Items.COBBLESTONE));
        obtain(writer, stone, "stone_tools", EcreateDimension.LEVEL, themed(Items.STONE_PICKAXE));
        AdvancementHolder furnace = obtain(writer, stone, "furnace", EcreateDimension.LEVEL, themed(Items.FURNACE));
        AdvancementHolder iron = obtain(writer, furnace, "iron", EcreateDimension.LEVEL, ModItems.ECREATE_CORRUPTED_IRON_INGOT.get());
        obtain(writer, iron, "iron_tools", EcreateDimension.LEVEL, themed(Items.IRON_PICKAXE));
        // The four armor pieces share one predicate, so any one piece grants suit_up, not the full
        // set. The chestplate is the icon.
        obtain(writer, iron, "suit_up", EcreateDimension.LEVEL, themed(Items.IRON_CHESTPLATE), themed(Items.IRON_HELMET), themed(Items.IRON_LEGGINGS), themed(Items.IRON_BOOTS));
        AdvancementHolder diamonds = obtain(writer, iron, "diamonds", EcreateDimension.LEVEL, ModItems.ECREATE_CORRUPTED_DIAMOND.get());
        obtain(writer, diamonds, "diamond_tools", EcreateDimension.LEVEL, themed(Items.DIAMOND_PICKAXE));
        obtain(writer, diamonds, "enchanting", EcreateDimension.LEVEL, themed(Items.ENCHANTING_TABLE));
        obtain(writer, iron, "alloy", EcreateDimension.LEVEL, ModItems.ECREATE_CORRUPTED_ALLOY.get());
        obtain(writer, diamonds, "death_ore", EcreateDimension.LEVEL, ModItems.EYE_OF_DEATH.get());

        AdvancementHolder farmer = obtain(writer, root, "farmer", EcreateDimension.LEVEL, themed(Items.WHEAT));
        obtain(writer, farmer, "bread", EcreateDimension.LEVEL, themed(Items.BREAD));
        // Looks up one themed bed per DyeColor by name, such as "red_bed" for red, and any of
        // these beds counts.
        obtain(writer, timber, "bed", EcreateDimension.LEVEL, Arrays.stream(DyeColor.values())
                .map(color -> ThemedBlocks.get(color.getName() + "_bed")).toArray(ItemLike[]::new));
        // Adds one criterion per monster-category entry, named after its path.
        Advancement.Builder hunter = display(root, "monster_hunter", themed(Items.IRON_SWORD), AdvancementType.TASK);
        for (ThemedMobs.Entry entry : ThemedMobs.ENTRIES) {
            if (entry.source().getCategory() == MobCategory.MONSTER) {
                hunter.addCriterion(entry.path(), kill(EcreateDimension.LEVEL, entry.type().get()));
            }
        }
        // OR requirements mean that killing any single listed monster completes the advancement.
        hunter.requirements(AdvancementRequirements.Strategy.OR).save(writer, "easycreate:realm/monster_hunter");

        Advancement.Builder explore = display(root, "explorer", themed(Items.COMPASS), AdvancementType.CHALLENGE);
        // Nothing overrides the builder's default AND requirements, so all four realm biome tags
        // must be visited to earn the 100 experience.
        for (String biome : new String[]{"plains", "forest", "desert", "taiga"}) {
            explore.addCriterion(biome, PlayerTrigger.TriggerInstance.located(
                    LocationPredicate.Builder.location().setDimension(EcreateDimension.LEVEL).setBiomes(symbolicBiomeTag(registries, biome))));
        }
        explore.rewards(AdvancementRewards.Builder.experience(100)).save(writer, "easycreate:realm/explorer");

        // Entering the realm nether is a goal-framed child of diamonds, and the end chains from it
        // in turn.
        AdvancementHolder nether = enter(writer, diamonds, "nether", EcreateDimension.NETHER, themed(Items.NETHERRACK));
        obtain(writer, nether, "quartz", EcreateDimension.NETHER, themed(Items.QUARTZ));
        obtain(writer, nether, "blaze_rod", EcreateDimension.NETHER, themed(Items.BLAZE_ROD));
        obtain(writer, nether, "netherite", EcreateDimension.NETHER, themed(Items.NETHERITE_INGOT));

        AdvancementHolder end = enter(writer, nether, "end", EcreateDimension.END, themed(Items.END_STONE));
        // The dragon criterion needs a kill of the themed ender dragon type inside the realm end,
        // and rewards 500 experience.
        display(end, "dragon", themed(Items.DRAGON_EGG), AdvancementType.CHALLENGE)
                .addCriterion("defeated", kill(EcreateDimension.END, ThemedMobs.type(EntityType.ENDER_DRAGON)))
                .rewards(AdvancementRewards.Builder.experience(500)).save(writer, "easycreate:realm/dragon");
        obtain(writer, end, "elytra", EcreateDimension.END, themed(Items.ELYTRA));
    }

    /** Named biome tag that is only referenced by id, serializable wherever the biome registry is. */
    private static HolderSet<Biome> symbolicBiomeTag(HolderLookup.Provider registries, String biome) {
        // Plains is looked up only to borrow its serialization check, and the biome argument
        // shapes nothing but the tag id. getOrThrow throws if plains is absent from the lookup.
        Holder.Reference<Biome> reference = registries.lookupOrThrow(Registries.BIOME).getOrThrow(Biomes.PLAINS);
        HolderOwner<Biome> owner = new HolderOwner<Biome>() {
            @Override
            public boolean canSerializeIn(HolderOwner<Biome> other) {
                // Delegating to the plains reference lets this owner serialize wherever that biome
                // registry can.
                return reference.canSerializeIn(other);
            }
        };
        // The named set is empty, so only the tag id is written. For example, "desert" becomes
        // easycreate:realm_biomes/desert.
        return HolderSet.emptyNamed(owner,
                TagKey.create(Registries.BIOME, id("realm_biomes/" + biome)));
    }

    private static Item themed(Item item) {
        return ThemeHooks.themedItem(item);
    }

    private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("easycreate", path); }
    /**
     * For example, "timber" gives key advancement.easycreate.realm.timber, and description adds
     * ".desc".
     */
    private static Component title(String name) { return Component.translatable("advancement.easycreate.realm." + name); }
    private static Component description(String name) { return Component.translatable("advancement.easycreate.realm." + name + ".desc"); }
    private static LocationPredicate.Builder location(ResourceKey<Level> dimension) {
        return LocationPredicate.Builder.location().setDimension(dimension);
    }

    private static ContextAwarePredicate player(ResourceKey<Level> dimension) {
        // Matches a player only while they are in the given dimension.
        return EntityPredicate.wrap(EntityPredicate.Builder.entity().located(location(dimension)).build());
    }

    private static Advancement.Builder display(AdvancementHolder parent, String name, ItemLike icon, AdvancementType frame) {
        return Advancement.Builder.advancement().parent(parent)
                .display(icon, title(name), description(name), null, frame, true, true, false);
    }

    private static AdvancementHolder obtain(Consumer<AdvancementHolder> writer, AdvancementHolder parent,
                                            String name, ResourceKey<Level> dimension, ItemLike... items) {
        // At least one item is needed, because items[0] becomes the icon. Any listed item in any
        // inventory slot, picked up while in the dimension, fires the single "has_item" criterion.
        return display(parent, name, items[0], AdvancementType.TASK).addCriterion("has_item", new Criterion<>(CriteriaTriggers.INVENTORY_CHANGED,
                new InventoryChangeTrigger.TriggerInstance(Optional.of(player(dimension)), InventoryChangeTrigger.TriggerInstance.Slots.ANY,
                        List.of(ItemPredicate.Builder.item().of(items).build())))).save(writer, "easycreate:realm/" + name);
    }

    private static AdvancementHolder enter(Consumer<AdvancementHolder> writer, AdvancementHolder parent,
                                           String name, ResourceKey<Level> dimension, ItemLike icon) {
        // Fires when the player is located in the dimension, so simply arriving there grants it.
        return display(parent, name, icon, AdvancementType.GOAL)
                .addCriterion("entered", PlayerTrigger.TriggerInstance.located(location(dimension)))
                .save(writer, "easycreate:realm/" + name);
    }

    private static Criterion<KilledTrigger.TriggerInstance> kill(ResourceKey<Level> dimension,
                                                                EntityType<?> entity) {
        // The killing-blow condition is left empty, so any way of killing the entity counts, as
        // long as the player is in the dimension.
        return new Criterion<>(CriteriaTriggers.PLAYER_KILLED_ENTITY, new KilledTrigger.TriggerInstance(
                Optional.of(player(dimension)), Optional.of(EntityPredicate.wrap(EntityPredicate.Builder.entity().of(entity).build())), Optional.empty()));
    }
}
