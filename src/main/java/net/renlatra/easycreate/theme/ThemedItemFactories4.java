/*
 * Registers themed replacements for a batch of vanilla spawn eggs, allay through rabbit. The
 * single static register method makes one ThemedItems.add call per egg, passing a lowercase name,
 * the vanilla Items constant it corresponds to, and a Supplier that builds a NeoForge
 * DeferredSpawnEggItem. Nothing is constructed while register runs: each egg object comes into
 * being only when its supplier is invoked. The entity type is looked up through ThemedMobs.type
 * later still, when the egg asks its own type supplier. The batch continues in
 * ThemedItemFactories5.register.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;

/**
 * Final and stateless, so the class is only a container for the register batch below and keeps no
 * reference to anything it creates.
 */
final class ThemedItemFactories4 {
    /**
     * Each add call here stands alone, so entries can be added, removed or reordered without
     * touching the rest. The order only fixes the sequence of calls, and what ThemedItems.add does
     * with a repeated name is decided there, not here. Calling register twice repeats every call.
     */
    static void register() {
        // The same pattern holds on every line. The outer lambda defers building the item, the
        // inner lambda defers resolving the entity type, and the two int arguments are the egg's
        // primary and secondary colours written as 0xRRGGBB. For this egg, 0x00DAFF splits into
        // red 0x00 = 0, green 0xDA = 218 and blue 0xFF = 255.
        ThemedItems.add("allay_spawn_egg", Items.ALLAY_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ALLAY), 0x00DAFF, 0x00ADFF, new Item.Properties()));
        ThemedItems.add("axolotl_spawn_egg", Items.AXOLOTL_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.AXOLOTL), 0xFBC1E3, 0xA62D74, new Item.Properties()));
        // Item.Properties is created inside the supplier, so each construction of an egg gets its
        // own properties object and no two eggs share one mutable instance.
        ThemedItems.add("bat_spawn_egg", Items.BAT_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.BAT), 0x4C3E30, 0x0F0F0F, new Item.Properties()));
        ThemedItems.add("bee_spawn_egg", Items.BEE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.BEE), 0xEDC343, 0x43241B, new Item.Properties()));
        ThemedItems.add("blaze_spawn_egg", Items.BLAZE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.BLAZE), 0xF6B201, 0xFFF87E, new Item.Properties()));
        ThemedItems.add("cat_spawn_egg", Items.CAT_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.CAT), 0xEFC88E, 0x957256, new Item.Properties()));
        // Camel follows cat rather than standing in strict alphabetical order. Nothing in this
        // method depends on the order, since each call passes all its data explicitly.
        ThemedItems.add("camel_spawn_egg", Items.CAMEL_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.CAMEL), 0xFCC369, 0xCB9337, new Item.Properties()));
        ThemedItems.add("cave_spider_spawn_egg", Items.CAVE_SPIDER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.CAVE_SPIDER), 0x0C424E, 0xA80E0E, new Item.Properties()));
        ThemedItems.add("chicken_spawn_egg", Items.CHICKEN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.CHICKEN), 0xA1A1A1, 0xFF0000, new Item.Properties()));
        ThemedItems.add("cod_spawn_egg", Items.COD_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.COD), 0xC1A76A, 0xE5C48B, new Item.Properties()));
        ThemedItems.add("cow_spawn_egg", Items.COW_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.COW), 0x443626, 0xA1A1A1, new Item.Properties()));
        // The secondary colour 0x000000 is a real colour value with all three channels zero, not
        // an absent one; it is passed exactly like any other int.
        ThemedItems.add("creeper_spawn_egg", Items.CREEPER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.CREEPER), 0x0DA70B, 0x000000, new Item.Properties()));
        ThemedItems.add("dolphin_spawn_egg", Items.DOLPHIN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.DOLPHIN), 0x223B4D, 0xF9F9F9, new Item.Properties()));
        ThemedItems.add("donkey_spawn_egg", Items.DONKEY_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.DONKEY), 0x534539, 0x867566, new Item.Properties()));
        ThemedItems.add("drowned_spawn_egg", Items.DROWNED_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.DROWNED), 0x8FF1D7, 0x799C65, new Item.Properties()));
        ThemedItems.add("elder_guardian_spawn_egg", Items.ELDER_GUARDIAN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ELDER_GUARDIAN), 0xCECCBA, 0x747693, new Item.Properties()));
        // This egg is built exactly like the others. Only the name, the Items constant, the
        // EntityType handed to ThemedMobs.type and the two colours change from line to line, so a
        // new egg needs only those four values.
        ThemedItems.add("ender_dragon_spawn_egg", Items.ENDER_DRAGON_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ENDER_DRAGON), 0x1C1C1C, 0xE079FA, new Item.Properties()));
        // Colours need not be unique. The enderman and endermite eggs share the primary 0x161616,
        // and this code makes no check for repeated colours or repeated entity types.
        ThemedItems.add("enderman_spawn_egg", Items.ENDERMAN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ENDERMAN), 0x161616, 0x000000, new Item.Properties()));
        ThemedItems.add("endermite_spawn_egg", Items.ENDERMITE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ENDERMITE), 0x161616, 0x6E6E6E, new Item.Properties()));
        ThemedItems.add("evoker_spawn_egg", Items.EVOKER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.EVOKER), 0x959B9B, 0x1E1C1A, new Item.Properties()));
        ThemedItems.add("fox_spawn_egg", Items.FOX_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.FOX), 0xD5B69F, 0xCC6920, new Item.Properties()));
        ThemedItems.add("frog_spawn_egg", Items.FROG_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.FROG), 0xD07444, 0xFFC77C, new Item.Properties()));
        ThemedItems.add("ghast_spawn_egg", Items.GHAST_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.GHAST), 0xF9F9F9, 0xBCBCBC, new Item.Properties()));
        ThemedItems.add("glow_squid_spawn_egg", Items.GLOW_SQUID_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.GLOW_SQUID), 0x095656, 0x85F1BC, new Item.Properties()));
        ThemedItems.add("goat_spawn_egg", Items.GOAT_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.GOAT), 0xA5947C, 0x55493E, new Item.Properties()));
        ThemedItems.add("guardian_spawn_egg", Items.GUARDIAN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.GUARDIAN), 0x5A8272, 0xF17D30, new Item.Properties()));
        ThemedItems.add("hoglin_spawn_egg", Items.HOGLIN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.HOGLIN), 0xC66E55, 0x5F6464, new Item.Properties()));
        ThemedItems.add("horse_spawn_egg", Items.HORSE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.HORSE), 0xC09E7D, 0xEEE500, new Item.Properties()));
        ThemedItems.add("husk_spawn_egg", Items.HUSK_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.HUSK), 0x797061, 0xE6CC94, new Item.Properties()));
        // The secondary colour is given as the second int. Swapping the two ints changes which
        // colour is the egg's base and which is its spots, while the entity type stays the same.
        ThemedItems.add("iron_golem_spawn_egg", Items.IRON_GOLEM_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.IRON_GOLEM), 0xDBCDC2, 0x74A332, new Item.Properties()));
        ThemedItems.add("llama_spawn_egg", Items.LLAMA_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.LLAMA), 0xC09E7D, 0x995F40, new Item.Properties()));
        ThemedItems.add("magma_cube_spawn_egg", Items.MAGMA_CUBE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.MAGMA_CUBE), 0x340000, 0xFCFC00, new Item.Properties()));
        ThemedItems.add("mooshroom_spawn_egg", Items.MOOSHROOM_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.MOOSHROOM), 0xA00F10, 0xB7B7B7, new Item.Properties()));
        ThemedItems.add("mule_spawn_egg", Items.MULE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.MULE), 0x1B0200, 0x51331D, new Item.Properties()));
        ThemedItems.add("ocelot_spawn_egg", Items.OCELOT_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.OCELOT), 0xEFDE7D, 0x564434, new Item.Properties()));
        ThemedItems.add("panda_spawn_egg", Items.PANDA_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.PANDA), 0xE7E7E7, 0x1B1B22, new Item.Properties()));
        ThemedItems.add("parrot_spawn_egg", Items.PARROT_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.PARROT), 0x0DA70B, 0xFF0000, new Item.Properties()));
        ThemedItems.add("phantom_spawn_egg", Items.PHANTOM_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.PHANTOM), 0x43518A, 0x88FF00, new Item.Properties()));
        ThemedItems.add("pig_spawn_egg", Items.PIG_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.PIG), 0xF0A5A2, 0xDB635F, new Item.Properties()));
        ThemedItems.add("piglin_spawn_egg", Items.PIGLIN_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.PIGLIN), 0x995F40, 0xF9F3A4, new Item.Properties()));
        ThemedItems.add("piglin_brute_spawn_egg", Items.PIGLIN_BRUTE_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.PIGLIN_BRUTE), 0x592A10, 0xF9F3A4, new Item.Properties()));
        ThemedItems.add("pillager_spawn_egg", Items.PILLAGER_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.PILLAGER), 0x532F36, 0x959B9B, new Item.Properties()));
        ThemedItems.add("polar_bear_spawn_egg", Items.POLAR_BEAR_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.POLAR_BEAR), 0xEEEEDE, 0xD5D6CD, new Item.Properties()));
        ThemedItems.add("pufferfish_spawn_egg", Items.PUFFERFISH_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.PUFFERFISH), 0xF6B201, 0x37C3F2, new Item.Properties()));
        // This is the last egg in this batch. Eggs from ravager onward are added by
        // ThemedItemFactories5.register, so the full egg set is added only if both register
        // methods run.
        ThemedItems.add("rabbit_spawn_egg", Items.RABBIT_SPAWN_EGG, () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.RABBIT), 0x995F40, 0x734831, new Item.Properties()));
    }
}
