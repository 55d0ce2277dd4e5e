/*
 * Builds the mod's advancement tree for data generation. generate first saves a root that is
 * earned by holding the shard. It then builds children whose parent is an AdvancementHolder that
 * was already saved, so each parent must be saved before its children are built. Most nodes come
 * from task, which saves a possession advancement, or from display, which returns an unsaved
 * builder so the caller can add criteria and rewards and then save. raid adds a sigil-use node
 * with a boss-kill child, and every id sits under easycreate:progression/ and goes to the writer
 * consumer.
 */
package net.renlatra.easycreate.datagen;

import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;
import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.NbtPredicate;
import net.minecraft.advancements.critereon.UsedTotemTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.advancements.AdvancementSubProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.entity.ModEntities;
import net.renlatra.easycreate.entity.raid.RaidSupportEntity;
import net.renlatra.easycreate.item.ModItems;

/**
 * Holds no fields, so each call to generate rebuilds the whole tree from the registered items,
 * blocks and entities.
 */
public class ModAdvancements implements AdvancementSubProvider {
    /**
     * Generates all advancements for the Easy Create mod progression tree.
     * Creates a branching progression system with various goals and challenges.
     * @param registries Registry lookup provider
     * @param writer Consumer for writing generated advancements
     */
    @Override
    public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> writer) {
        // Root advancement - starting point for all progression
        AdvancementHolder root = Advancement.Builder.advancement()
                .display(ModItems.ECREATE_SHARD.get(), Component.translatable("advancement.easycreate.root"),
                        Component.translatable("advancement.easycreate.root.desc"),
                        ResourceLocation.fromNamespaceAndPath("minecraft", "textures/gui/advancements/backgrounds/stone.png"),
                        AdvancementType.TASK, true, true, false)
                .addCriterion("has_shard", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.ECREATE_SHARD.get()))
                .save(writer, "easycreate:progression/root");

        // First branch - resource gathering paths
        AdvancementHolder farm = task(writer, root, "farming", ModItems.ECREATE_SEEDS.get());
        // task returns the saved holder, and it is kept in a variable only where later nodes need
        // it as a parent; alloy parents the crafting, god, divine and lamp nodes.
        AdvancementHolder alloy = task(writer, farm, "alloy", ModItems.ECREATE_CORRUPTED_ALLOY.get());
        // The holder is dropped because nothing hangs off this node, and it sits directly under
        // the root rather than under farming.
        task(writer, root, "death", ModItems.EYE_OF_DEATH.get());
        // Branches from farming, so it is a sibling of alloy.
        task(writer, farm, "stabilized", ModItems.STABILIZED_ESSENCE.get());

        // Alloy branch - crafting progression
        AdvancementHolder plate = task(writer, alloy, "plate", ModItems.ECREATE_CORRUPTED_PLATE.get());
        // Forms a three-step chain: gear needs plate, and plate needs alloy.
        task(writer, plate, "gear", ModItems.ECREATE_CORRUPTED_GEAR.get());
        task(writer, alloy, "heart", ModItems.HEART_OF_ECREATE.get());
        task(writer, alloy, "void_core", ModItems.VOID_CORE.get());
        task(writer, alloy, "corrupted_star", ModItems.CREATE_NETHER_STAR.get());
        // Placement is checked instead of possession, so the criterion is added by hand on a
        // display builder; having the lamp in the inventory alone does not grant it.
        display(alloy, "lamp", ModBlocks.CORRUPTED_LAMP.get(), AdvancementType.TASK)
                .addCriterion("placed_lamp", ItemUsedOnLocationTrigger.TriggerInstance.placedBlock(ModBlocks.CORRUPTED_LAMP.get()))
                .save(writer, id("lamp"));

// God parts collection (every part except main part is required)
        Advancement.Builder fragments = display(alloy, "god_collection", ModItems.GOD_MAIN_PART.get(), AdvancementType.CHALLENGE);
        // Each part other than the main part becomes its own criterion, and since no requirements
        // strategy is set, the builder's default needs all of them.
        for (DeferredHolder<Item, Item> part : ModItems.GOD_PARTS) {
            // The check compares references, so the main part is skipped only if GOD_PARTS holds
            // that same holder object.
            if (part != ModItems.GOD_MAIN_PART) {
                // The criterion key is the part's registry path, so keys stay stable as long as
                // the item ids do.
                fragments.addCriterion(part.getId().getPath(), InventoryChangeTrigger.TriggerInstance.hasItems(part.get()));
            }
        }
        // The 300 experience is granted once, when the last part criterion completes.
        fragments.rewards(AdvancementRewards.Builder.experience(300)).save(writer, id("god_collection"));

        // Divine branch
        AdvancementHolder divine = task(writer, alloy, "divine", ModItems.GOD_MAIN_PART.get());
        // The seal parents the weapon nodes, while divine also parents king and raid_sigil.
        AdvancementHolder seal = task(writer, divine, "royal_seal", ModItems.ROYAL_SEAL.get());

// King armor set - requires all four armor pieces
        AdvancementHolder king = Advancement.Builder.advancement().parent(divine)
                .display(ModItems.ECREATE_CHESTPLATE.get(), Component.translatable("advancement.easycreate.king"),
                        Component.translatable("advancement.easycreate.king.desc"), null, AdvancementType.CHALLENGE, true, true, false)
                .addCriterion("has_armor",
                        InventoryChangeTrigger.TriggerInstance.hasItems(
                                ModItems.ECREATE_HELMET.get(),
                                ModItems.ECREATE_CHESTPLATE.get(),
                                ModItems.ECREATE_LEGGINGS.get(),
                                ModItems.ECREATE_BOOTS.get()))
                .rewards(AdvancementRewards.Builder.experience(500))
                .save(writer, "easycreate:progression/king");

// Weapon chain - unlocked from Royal Seal
        task(writer, seal, "battle_axe", ModItems.ECREATE_AXE.get());
        // Sibling of battle_axe under the seal, earned by holding the bow.
        task(writer, seal, "bow", ModItems.ECREATE_BOW.get());
        // Another seal child, and nothing is built beneath it.
        task(writer, seal, "shield", ModItems.ECREATE_SHIELD.get());

// Totem chain - child of King Armor
        AdvancementHolder totem = task(writer, king, "totem", ModItems.KING_TOTEM.get());
        // Its parent is totem, and unlike totem it needs the KING_TOTEM to actually trigger, not
        // just sit in the inventory.
        display(totem, "second_life", ModItems.KING_TOTEM.get(), AdvancementType.GOAL)
                .addCriterion("rescued", UsedTotemTrigger.TriggerInstance.usedTotem(ModItems.KING_TOTEM.get()))
                .rewards(AdvancementRewards.Builder.experience(100))
                .save(writer, id("second_life"));
        // Raid sigil progression - requires at least one boss sigil
        AdvancementHolder raids = display(divine, "raid_sigil", ModItems.EMBER_SIGIL.get(), AdvancementType.TASK)
                .addCriterion("ember", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.EMBER_SIGIL.get()))
                .addCriterion("storm", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.STORM_SIGIL.get()))
                .addCriterion("void", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.VOID_SIGIL.get()))
                .requirements(AdvancementRequirements.Strategy.OR).save(writer, id("raid_sigil"));

// Boss-specific raid advancements
        raid(writer, raids, "kharvex", ModItems.EMBER_SIGIL.get(), ModItems.EMBER_MUSIC_DISC.get(), ModEntities.EMBER_TYRANT.get());
        // Each raid call saves two nodes; for "vaelkor" these are
        // easycreate:progression/summon_vaelkor and easycreate:progression/defeat_vaelkor.
        raid(writer, raids, "vaelkor", ModItems.STORM_SIGIL.get(), ModItems.STORM_MUSIC_DISC.get(), ModEntities.STORM_REGENT.get());
        raid(writer, raids, "nullovar", ModItems.VOID_SIGIL.get(), ModItems.VOID_MUSIC_DISC.get(), ModEntities.VOID_SOVEREIGN.get());

// Saboteur advancement - triggered by killing raid support entities
        Advancement.Builder sabotage = display(raids, "sabotage", ModItems.ECREATE_AXE.get(), AdvancementType.GOAL);
        // Only these four roles get criteria, because the array lists them explicitly instead of
        // taking every Role value.
        for (RaidSupportEntity.Role role : new RaidSupportEntity.Role[] {
                RaidSupportEntity.Role.REPAIR, RaidSupportEntity.Role.CROWN,
                RaidSupportEntity.Role.CONDUIT, RaidSupportEntity.Role.GRAVITY}) {
            // A new tag is made for each role, so one criterion's role value does not carry over
            // into the next predicate.
            CompoundTag tag = new CompoundTag();
            // The kill matches only if the entity's NBT has an int RaidRole equal to this ordinal,
            // so reordering the Role constants changes which number each criterion expects.
            tag.putInt("RaidRole", role.ordinal());
            // Using the root locale keeps keys such as "conduit" for CONDUIT the same whatever the
            // system language is.
            sabotage.addCriterion(role.name().toLowerCase(Locale.ROOT),
                    KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity()
                            .of(ModEntities.RAID_SUPPORT.get())
                            .nbt(new NbtPredicate(tag))));
        }
        // With OR, killing a support entity of any one listed role is enough, unlike
        // god_collection, which needs every criterion.
        sabotage.requirements(AdvancementRequirements.Strategy.OR)
                .rewards(AdvancementRewards.Builder.experience(100))
                .save(writer, id("sabotage"));

// Music disc collection - requires all three tier disc
        display(raids, "raid_discs", ModItems.VOID_MUSIC_DISC.get(), AdvancementType.CHALLENGE)
                .addCriterion("heart", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.EMBER_MUSIC_DISC.get()))
                .addCriterion("crown", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.STORM_MUSIC_DISC.get()))
                .addCriterion("infinity", InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.VOID_MUSIC_DISC.get()))
                .rewards(AdvancementRewards.Builder.experience(300))
                .save(writer, id("raid_discs"));

// Raid master advancement - requires defeating all three bosses
        display(raids, "raid_master", ModItems.GOD_MAIN_PART.get(), AdvancementType.CHALLENGE)
                .addCriterion("kharvex", KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(ModEntities.EMBER_TYRANT.get())))
                .addCriterion("vaelkor", KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(ModEntities.STORM_REGENT.get())))
                .addCriterion("nullovar", KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(ModEntities.VOID_SOVEREIGN.get())))
                .rewards(AdvancementRewards.Builder.experience(2000)).save(writer, id("raid_master"));
    }

    /**
     * Creates an advancement display with the given parameters.
     * @param parent Parent advancement
     * @param name Advancement name
     * @param icon Display icon
     * @param frame Advancement frame type
     * @return Configured advancement builder
     */
    private static Advancement.Builder display(AdvancementHolder parent, String name, ItemLike icon, AdvancementType frame) {
        // The null background leaves only the root with a texture. The three flags turn on the
        // toast and the chat announcement and leave the advancement visible.
        return Advancement.Builder.advancement().parent(parent).display(icon,
                Component.translatable("advancement.easycreate." + name),
                Component.translatable("advancement.easycreate." + name + ".desc"),
                null, frame, true, true, false);
    }

    /**
     * Generates a namespaced advancement ID.
     * @param name Advancement name
     * @return Full advancement ID
     */
    private static String id(String name) {
        // task builds this same prefix inline, so both must change together or the ids will
        // disagree.
        return "easycreate:progression/" + name;
    }

    /**
     * Helper method for creating raid-related advancements.
     * @param writer Advancement consumer
     * @param parent Parent advancement
     * @param name Boss name
     * @param sigil Summoning sigil
     * @param disc Music disc reward
     * @param entity Boss entity type
     */
    private static void raid(Consumer<AdvancementHolder> writer, AdvancementHolder parent, String name, ItemLike sigil, ItemLike disc, EntityType<?> entity) {
        // An empty location predicate matches any block, so using the sigil on any block completes
        // the summon step.
        AdvancementHolder summon = display(parent, "summon_" + name, sigil, AdvancementType.GOAL)
                .addCriterion("summoned", ItemUsedOnLocationTrigger.TriggerInstance.itemUsedOnBlock(
                        LocationPredicate.Builder.location(),
                        ItemPredicate.Builder.item().of(sigil)))
                .save(writer, id("summon_" + name));
        // Defeat hangs under summon and needs a player kill of the given entity type; the disc is
        // only the icon, and the reward is 500 experience.
        display(summon, "defeat_" + name, disc, AdvancementType.CHALLENGE)
                .addCriterion("defeated", KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(entity)))
                .rewards(AdvancementRewards.Builder.experience(500)).save(writer, id("defeat_" + name));
    }

    /**
     * Helper method for creating simple item-based advancements.
     * @param writer Advancement consumer
     * @param parent Parent advancement
     * @param name Advancement name
     * @param item Required item
     * @return Created advancement holder
     */
    private static AdvancementHolder task(Consumer<AdvancementHolder> writer, AdvancementHolder parent, String name, ItemLike item) {
        // Every node made here uses the single criterion "has_item" and the TASK frame, and the
        // holder is returned so callers can parent more nodes to it.
        return Advancement.Builder.advancement().parent(parent).display(item,
                        Component.translatable("advancement.easycreate." + name),
                        Component.translatable("advancement.easycreate." + name + ".desc"),
                        null, AdvancementType.TASK, true, true, false)
                .addCriterion("has_item", InventoryChangeTrigger.TriggerInstance.hasItems(item))
                .save(writer, "easycreate:progression/" + name);
    }
}
