/*
 * Builds the codex's article list in one ordered pass over several sources: the hand-written rows
 * in OWN, then the themed blocks, themed items, any other easycreate items and blocks found in the
 * registries, and last the themed mobs. All passes share one seen-id set, and an id is kept only
 * the first time it appears, so earlier sources win over later generated text. Icons are resolved
 * through registry lookups. Titles come from the current language's translation, or from the id's
 * path turned into words when no translation exists.
 */
package net.renlatra.easycreate.guide;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedBlocks;
import net.renlatra.easycreate.theme.ThemedItems;
import net.renlatra.easycreate.theme.ThemedMobs;

/**
 * The codex's articles. The mod's own content has written text; the themed blocks, items and mobs
 * get generated articles, read from the registries when load() runs, so every easycreate item and
 * block id has an entry. Runs on a dedicated server too, so it uses no client class.
 */
public final class GuideContent {
    /**
     * id is the registry id (unique, never "@home"); icon is an item id whose recipes the codex
     * lists; related is another entry's id or "". Item and block bodies start with
     * "Registry ID: <id>" and a blank line, mob bodies with "Entity ID: <id>".
     */
    public record Entry(String id, String title, String section, String body, String icon, String related) {
    }

    /**
     * Each constant is stored verbatim as an entry's section. The first seven are used by the OWN
     * table; the last three label the articles generated in load().
     */
    private static final String START = "Getting Started";
    private static final String WORLDS = "Three Worlds";
    private static final String MATERIALS = "Corrupted Materials";
    private static final String BUILDING = "Corrupted Building Blocks";
    private static final String GOD = "God Set";
    private static final String KING = "King Equipment";
    private static final String RAIDS = "Raid Bosses";
    private static final String REALM_BLOCKS = "Realm Blocks";
    private static final String REALM_ITEMS = "Realm Items";
    private static final String REALM_MOBS = "Realm Mobs";

    /** The mod's own items and blocks, one row each: path, section, title, how to get it and what it is for, icon ("" = own item), related path. */
    private static final String[][] OWN = {
            {"ecreate_shard", START, "Ecreate Shard", "The first step. Craft one from an amethyst shard, redstone dust and an ender pearl (vanilla or Ecreate ones). Shards make Ecreate rods and seeds, grind into Corruption Dust (two by hand, three in a Create millstone) and unlock the progression tree.", "", "ecreate_seeds"},
            {"ecreate_codex", START, "Ecreate Codex", "This book. Craft it from a book, an amethyst shard and a copper ingot. Use it to open the codex: search entries, bookmark them, and browse the live recipes and uses of every item.", "", ""},
            {"ecreate_rod", START, "Ecreate Rod", "Craft a blaze rod with an Ecreate Shard. It is charged with the realm's energy and goes into the Ember God Part.", "", "ember_god_part"},
            {"ecreate_seeds", START, "Ecreate Seeds", "Craft wheat seeds with an Ecreate Shard to get two. Plant them on farmland; the crop grows like wheat and, fully grown, yields Ecreate Essence and more seeds.", "", "ecreate_crop"},
            {"ecreate_crop", START, "Ecreate Crop", "The planted Ecreate Seeds. Break it when fully grown (age 5) for Ecreate Essence and extra seeds (Fortune raises the seed count); an unripe crop gives its seeds back.", "easycreate:ecreate_seeds", "ecreate_essence"},
            {"ecreate_essence", START, "Ecreate Essence", "Harvested from a ripe Ecreate Crop. It makes Stabilized Essence, Ecreate Crystals and the Ecreate Essence Block.", "", "stabilized_essence"},
            {"ecreate_portal_frame", START, "Ecreate Portal Frame", "Craft four from obsidian, amethyst shards and a copper block. Build a rectangle around an interior 2 to 21 blocks wide and 3 to 21 tall and light it with the Realm Igniter. Mining it needs a diamond pickaxe.", "", "realm_igniter"},
            {"realm_igniter", START, "Realm Igniter", "Craft it from an amethyst shard, flint, a copper ingot and an iron ingot. Use it on a complete portal frame to fill the frame with a realm portal. It lasts 64 uses.", "", "ecreate_portal"},
            {"ecreate_portal", START, "Ecreate Portal", "Appears inside a lit Ecreate Portal Frame. Stand in it to travel between the Overworld and the Ecreate Realm, where a matching portal is found or built. It collapses when its frame is broken and cannot be picked up.", "easycreate:ecreate_portal_frame", "ecreate_portal_frame"},
            {"ecreate_nether_portal", WORLDS, "Ecreate Nether Portal", "Inside the Ecreate worlds, a lit obsidian frame becomes this portal instead of the vanilla one. It leads from the Ecreate Realm to the Ecreate Nether and back. It cannot be picked up.", "easycreate:ecreate_obsidian", ""},
            {"ecreate_end_portal", WORLDS, "Ecreate End Portal", "The Ecreate Realm's end portal: activated end portal frames and the exit portal after the dragon fight form it in the Ecreate worlds. It leads to the Ecreate End and back. It cannot be picked up.", "easycreate:ecreate_end_portal_frame", ""},
            {"ecreate_corrupted_iron_ore", MATERIALS, "Corrupted Iron Ore", "Generates in the Ecreate Realm's stone. Mine it with a diamond pickaxe for 1 to 3 Corrupted Raw Iron (Fortune adds more; Silk Touch keeps the ore). A Create crusher turns it into 3 raw iron and sometimes Corruption Dust.", "", "ecreate_corrupted_raw_iron"},
            {"ecreate_corrupted_copper_ore", MATERIALS, "Corrupted Copper Ore", "Generates in the Ecreate Realm. Mine it with a diamond pickaxe for 1 to 5 Ecreate raw copper (Fortune adds more; Silk Touch keeps the ore).", "", ""},
            {"ecreate_corrupted_gold_ore", MATERIALS, "Corrupted Gold Ore", "Generates in the Ecreate Realm. Mine it with a diamond pickaxe for 1 to 3 Corrupted Raw Gold; crushing gives 3 and sometimes Corruption Dust.", "", "ecreate_corrupted_raw_gold"},
            {"ecreate_corrupted_diamond_ore", MATERIALS, "Corrupted Diamond Ore", "Generates deep in the Ecreate Realm. Mine it with a diamond pickaxe for 1 to 3 Corrupted Raw Diamonds and experience; crushing gives 3.", "", "ecreate_corrupted_raw_diamond"},
            {"ecreate_corrupted_emerald_ore", MATERIALS, "Corrupted Emerald Ore", "Generates in the Ecreate Realm's mountains. Mine it with a diamond pickaxe for 1 to 3 Corrupted Raw Emeralds and experience; crushing gives 3.", "", "ecreate_corrupted_raw_emerald"},
            {"ecreate_corrupted_coal_ore", MATERIALS, "Corrupted Coal Ore", "Generates in the Ecreate Realm. Mine it with an iron pickaxe for 1 to 8 Corrupted Coal; crushing gives 6.", "", "ecreate_corrupted_coal"},
            {"death_ore", MATERIALS, "Death Ore", "A rare ore of the Ecreate Realm. Mined with a diamond pickaxe it drops an Eye, a Tear and a Time of Death at once (Fortune adds more); a Create crusher gives two of each.", "", "eye_of_death"},
            {"ecreate_corrupted_raw_iron", MATERIALS, "Corrupted Raw Iron", "Dropped by Corrupted Iron Ore. Smelt or blast it into a Corrupted Iron Ingot.", "", "ecreate_corrupted_iron_ingot"},
            {"ecreate_corrupted_raw_gold", MATERIALS, "Corrupted Raw Gold", "Dropped by Corrupted Gold Ore. Smelt or blast it into Corrupted Gold, or wash it with a Create fan for two Corrupted Gold and often a gold nugget.", "", "ecreate_corrupted_gold"},
            {"ecreate_corrupted_raw_diamond", MATERIALS, "Corrupted Raw Diamond", "Dropped by Corrupted Diamond Ore. Smelt or blast it into a Corrupted Diamond.", "", "ecreate_corrupted_diamond"},
            {"ecreate_corrupted_raw_emerald", MATERIALS, "Corrupted Raw Emerald", "Dropped by Corrupted Emerald Ore. Smelt or blast it into a Corrupted Emerald.", "", "ecreate_corrupted_emerald"},
            {"ecreate_corrupted_iron_ingot", MATERIALS, "Corrupted Iron Ingot", "Smelted from Corrupted Raw Iron or its ore. Nine make a storage block; it goes into the Corrupted Alloy and is the realm's iron for tools and progress.", "", "ecreate_corrupted_alloy"},
            {"ecreate_corrupted_copper_ingot", MATERIALS, "Corrupted Copper Ingot", "Convert a copper ingot with Corruption Dust and Stabilized Essence, or unpack a storage block. It goes into the Corrupted Alloy and the Corrupted Lamp.", "", "ecreate_corrupted_alloy"},
            {"ecreate_corrupted_gold", MATERIALS, "Corrupted Gold", "Smelted from Corrupted Raw Gold or washed from it with a Create fan. It goes into the Corrupted Alloy.", "", "ecreate_corrupted_alloy"},
            {"ecreate_corrupted_diamond", MATERIALS, "Corrupted Diamond", "Smelted from Corrupted Raw Diamond. It makes Ecreate Crystals and the Modium God Part.", "", "ecreate_crystal"},
            {"ecreate_corrupted_emerald", MATERIALS, "Corrupted Emerald", "Smelted from Corrupted Raw Emerald. Nine make a storage block.", "", ""},
            {"ecreate_corrupted_coal", MATERIALS, "Corrupted Coal", "Dropped by Corrupted Coal Ore. It burns longer than coal in any furnace; nine make a storage block.", "", ""},
            {"crushed_corrupted_iron", MATERIALS, "Crushed Corrupted Iron", "A Create-style crushed ore. Wash it with a fan, or smelt or blast it, for a Corrupted Iron Ingot.", "", "ecreate_corrupted_iron_ingot"},
            {"crushed_corrupted_copper", MATERIALS, "Crushed Corrupted Copper", "A Create-style crushed ore. Wash it with a fan, or smelt or blast it, for a Corrupted Copper Ingot.", "", "ecreate_corrupted_copper_ingot"},
            {"crushed_corrupted_gold", MATERIALS, "Crushed Corrupted Gold", "A Create-style crushed ore. Wash it with a fan, or smelt or blast it, for Corrupted Gold.", "", "ecreate_corrupted_gold"},
            {"crushed_corrupted_diamond", MATERIALS, "Crushed Corrupted Diamond", "A Create-style crushed ore. Wash it with a fan, or smelt or blast it, for a Corrupted Diamond.", "", "ecreate_corrupted_diamond"},
            {"crushed_corrupted_emerald", MATERIALS, "Crushed Corrupted Emerald", "A Create-style crushed ore. Wash it with a fan, or smelt or blast it, for a Corrupted Emerald.", "", "ecreate_corrupted_emerald"},
            {"corruption_dust", MATERIALS, "Corruption Dust", "Craft an Ecreate Shard into two, or mill it in a Create millstone for three; crushing corrupted ores also gives some. It converts vanilla items into their Ecreate forms, and washing it yields quartz and, rarely, a Heart of Ecreate.", "", "heart_of_ecreate"},
            {"stabilized_essence", MATERIALS, "Stabilized Essence", "Craft two Ecreate Essence with Ecreate Quartz and redstone, or mix them in a heated Create basin for two. It binds the Corrupted Alloy and every material conversion.", "", "ecreate_corrupted_alloy"},
            {"ecreate_quarts", MATERIALS, "Ecreate Quartz", "Convert nether quartz with Corruption Dust and Stabilized Essence. It goes into Stabilized Essence.", "", "stabilized_essence"},
            {"ecreate_corrupted_alloy", MATERIALS, "Corrupted Alloy", "Craft Corrupted Iron, Gold and Copper with Stabilized Essence, or mix them in a heated basin for two. Defeated raid bosses drop six. It makes plates, gears, sigils, the King bow and the alloy block, and repairs the King shield.", "", "ecreate_corrupted_plate"},
            {"ecreate_corrupted_plate", MATERIALS, "Corrupted Plate", "Craft two Corrupted Alloy, or press one in a Create press. Plates make gears, the King shield and the Demon's Song disc.", "", "ecreate_corrupted_gear"},
            {"ecreate_corrupted_gear", MATERIALS, "Corrupted Gear", "Four plates around an alloy, by hand or in Create mechanical crafters. It goes into the Royal Seal and the Create God Part.", "", "royal_seal"},
            {"ecreate_crystal", MATERIALS, "Ecreate Crystal", "Four Ecreate Essence, a Corrupted Diamond and Corruption Dust, by hand or in a heated basin for two. Crystals make sigils, the King gear, the lamp and the crystal block.", "", "ecreate_crystal_block"},
            {"heart_of_ecreate", MATERIALS, "Heart of Ecreate", "A rare find: washing Corruption Dust gives one about once in a hundred, and brushing suspicious sand can uncover one. It goes into the Royal Seal and the Tide God Part.", "", "royal_seal"},
            {"eye_of_death", MATERIALS, "Eye of Death", "Dropped by Death Ore. Four go into the Void Core.", "", "void_core"},
            {"tear_of_death", MATERIALS, "Tear of Death", "Dropped by Death Ore. Two go into the Void Core.", "", "void_core"},
            {"time_of_death", MATERIALS, "Time of Death", "Dropped by Death Ore. It anchors the God Main Part.", "", "god_main_part"},
            {"void_core", MATERIALS, "Void Core", "Eyes and Tears of Death around an end crystal, with netherite ingots. Every God Part and the King Totem need one.", "", "king_totem"},
            {"create_nether_star", MATERIALS, "Corrupted Nether Star", "Mix two nether stars, a precision mechanism, Stabilized Essence and an Ecreate Crystal in a superheated Create basin; raid bosses drop three. It makes sigils, the Royal Seal, God Parts and the smithing template.", "", "royal_seal"},
            {"ecreate_corrupted_iron_block", MATERIALS, "Block of Corrupted Iron", "Nine Corrupted Iron Ingots, and back. Needs an iron pickaxe.", "", ""},
            {"ecreate_corrupted_copper_block", MATERIALS, "Block of Corrupted Copper", "Nine Corrupted Copper Ingots, and back. Needs an iron pickaxe.", "", ""},
            {"ecreate_corrupted_gold_block", MATERIALS, "Block of Corrupted Gold", "Nine Corrupted Gold, and back. Needs an iron pickaxe.", "", ""},
            {"ecreate_corrupted_diamond_block", MATERIALS, "Block of Corrupted Diamond", "Nine Corrupted Diamonds, and back. Needs an iron pickaxe.", "", ""},
            {"ecreate_corrupted_emerald_block", MATERIALS, "Block of Corrupted Emerald", "Nine Corrupted Emeralds, and back. Needs an iron pickaxe.", "", ""},
            {"ecreate_corrupted_coal_block", MATERIALS, "Block of Corrupted Coal", "Nine Corrupted Coal, and back. Needs an iron pickaxe.", "", ""},
            {"ecreate_corrupted_alloy_block", MATERIALS, "Block of Corrupted Alloy", "Nine Corrupted Alloy, and back. Only King tools can mine it; it goes into the God Main Part, the Royal Seal and the smithing template.", "", ""},
            {"ecreate_crystal_block", MATERIALS, "Block of Ecreate Crystal", "Nine Ecreate Crystals, and back. Only King tools can mine it; God Parts and the Royal Seal need it.", "", ""},
            {"ecreate_essence_block", MATERIALS, "Block of Ecreate Essence", "Nine Ecreate Essence, and back. Compact storage for the crop's harvest.", "", ""},
            {"corrupted_cobblestone", BUILDING, "Corrupted Cobblestone", "Eight cobblestone around Corruption Dust make eight. Smelt it into Corrupted Stone.", "", "corrupted_stone"},
            {"corrupted_stone", BUILDING, "Corrupted Stone", "Smelted from Corrupted Cobblestone. It makes bricks and polished stone, by hand or on a stonecutter.", "", "corrupted_stone_bricks"},
            {"corrupted_stone_bricks", BUILDING, "Corrupted Stone Bricks", "Four Corrupted Stone in a square, or one on a stonecutter. They count as stone bricks.", "", "chiseled_corrupted_bricks"},
            {"polished_corrupted_stone", BUILDING, "Polished Corrupted Stone", "Two Corrupted Stone stacked make two, or cut one on a stonecutter.", "", "corrupted_tiles"},
            {"corrupted_tiles", BUILDING, "Corrupted Tiles", "Four Polished Corrupted Stone in a square, or one on a stonecutter.", "", ""},
            {"chiseled_corrupted_bricks", BUILDING, "Chiseled Corrupted Bricks", "Two Corrupted Stone Bricks stacked make two, or cut one on a stonecutter.", "", ""},
            {"corrupted_lamp", BUILDING, "Corrupted Lamp", "Corrupted Copper Ingots, prismarine crystals and an Ecreate Crystal make four. A bright light block; placing one earns an advancement.", "", ""},
            {"corrupted_sifting_aggregate", BUILDING, "Corrupted Sifting Aggregate", "A loose block mined with a shovel. With Create Sifter installed it is sifted for corrupted materials; ordinary gravel is not accepted there.", "", ""},
            {"god_main_part", GOD, "God Main Part", "Assembled in Create mechanical crafters from all eleven God Parts, crystal and alloy blocks, netherite blocks, corrupted nether stars, precision mechanisms and a Time of Death. It goes into the Royal Seal.", "", "royal_seal"},
            {"blood_god_part", GOD, "Blood God Part", "The God Part layout with ghast tears and nether wart: two corrupted nether stars, a Void Core, netherite blocks and a crystal block.", "", "god_main_part"},
            {"create_god_part", GOD, "Create God Part", "The God Part layout with a precision mechanism and Corrupted Gears.", "", "god_main_part"},
            {"food_god_part", GOD, "Food God Part", "The God Part layout with a golden apple and golden carrots.", "", "god_main_part"},
            {"mek_god_part", GOD, "Mek God Part", "The God Part layout with an electron tube and redstone blocks.", "", "god_main_part"},
            {"modium_god_part", GOD, "Modium God Part", "The God Part layout with a netherite ingot and Corrupted Diamonds.", "", "god_main_part"},
            {"ore_god_part", GOD, "Ore God Part", "Every corrupted storage block, a Void Core, a netherite block and a corrupted nether star, shapeless.", "", "god_main_part"},
            {"ember_god_part", GOD, "Ember God Part", "The God Part layout with magma cream and Ecreate Rods; Kharvex, the Ember Tyrant, drops one.", "", "god_main_part"},
            {"tide_god_part", GOD, "Tide God Part", "The God Part layout with a nautilus shell and Hearts of Ecreate.", "", "god_main_part"},
            {"sky_god_part", GOD, "Sky God Part", "The God Part layout with phantom membrane and lightning rods; Vaelkor, the Storm Regent, drops one.", "", "god_main_part"},
            {"void_god_part", GOD, "Void God Part", "The God Part layout with dragon's breath and end crystals; Nullovar, the Void Sovereign, drops one.", "", "god_main_part"},
            {"nature_god_part", GOD, "Nature God Part", "The God Part layout with a spore blossom and glow berries.", "", "god_main_part"},
            {"royal_seal", GOD, "Royal Seal", "The God Main Part, two corrupted nether stars, two netherite blocks, the crystal and alloy blocks, a Corrupted Gear and a Heart of Ecreate. Every King upgrade consumes one.", "", "atm_alloy_smithing_template"},
            {"atm_alloy_smithing_template", GOD, "ATM Alloy Smithing Template", "Crafted from diamond and netherite blocks, a netherite upgrade template, an alloy block and a corrupted nether star; a second recipe duplicates it. With a Royal Seal it upgrades netherite gear to King gear on a smithing table.", "", "ecreate_sword"},
            {"ecreate_sword", KING, "King Sword", "Upgrade a netherite sword with the ATM Alloy template and a Royal Seal; enchantments carry over. Its damage and speed come from the config.", "", "ecreate_axe"},
            {"ecreate_pickaxe", KING, "King Pickaxe", "Upgrade a netherite pickaxe with the template and a Royal Seal. Only King tools mine the alloy and crystal blocks.", "", ""},
            {"ecreate_axe", KING, "King Battle Axe", "Upgrade a netherite axe with the template and a Royal Seal.", "", ""},
            {"ecreate_shovel", KING, "King Shovel", "Upgrade a netherite shovel with the template and a Royal Seal.", "", ""},
            {"ecreate_hoe", KING, "King Hoe", "Upgrade a netherite hoe with the template and a Royal Seal.", "", ""},
            {"ecreate_helmet", KING, "King Helmet", "Upgrade a netherite helmet with the template and a Royal Seal. All four King pieces worn together grant Regeneration, Resistance, Strength, Speed, Haste, Fire Resistance, Water Breathing and Night Vision.", "", "ecreate_chestplate"},
            {"ecreate_chestplate", KING, "King Chestplate", "Upgrade a netherite chestplate with the template and a Royal Seal. Part of the King set bonus.", "", "ecreate_leggings"},
            {"ecreate_leggings", KING, "King Leggings", "Upgrade netherite leggings with the template and a Royal Seal. Part of the King set bonus.", "", "ecreate_boots"},
            {"ecreate_boots", KING, "King Boots", "Upgrade netherite boots with the template and a Royal Seal. Part of the King set bonus.", "", "ecreate_helmet"},
            {"ecreate_bow", KING, "King Bow", "Corrupted Alloy, Ecreate Crystals and a Royal Seal around a bow. Its arrows start from the configured base damage; Power adds to it.", "", ""},
            {"ecreate_shield", KING, "King Shield", "Corrupted Plates, an Ecreate Crystal and a Royal Seal around a shield. Repair it with Corrupted Alloy.", "", ""},
            {"king_totem", KING, "King Totem", "Crystals, alloy, two Void Cores and a Royal Seal around a totem of undying. Held when you would die, it saves you with strong Regeneration, Resistance, Absorption and Fire Resistance.", "", ""},
            {"ember_sigil", RAIDS, "Ember Sigil", "Corrupted Alloy, an Ecreate Crystal, netherite ingots, a corrupted nether star and magma cream. Use it on open ground to summon Kharvex, the Ember Tyrant (when boss summoning is on).", "", "ember_music_disc"},
            {"storm_sigil", RAIDS, "Storm Sigil", "The sigil layout with a lightning rod. Use it on open ground to summon Vaelkor, the Storm Regent.", "", "storm_music_disc"},
            {"void_sigil", RAIDS, "Void Sigil", "The sigil layout with dragon's breath. Use it on open ground to summon Nullovar, the Void Sovereign.", "", "void_music_disc"},
            {"ember_music_disc", RAIDS, "Music Disc: Ember Battle", "Dropped by Kharvex, the Ember Tyrant, with its God Part, corrupted nether stars and alloy. Plays the Ember battle theme in a jukebox.", "", ""},
            {"storm_music_disc", RAIDS, "Music Disc: Storm Battle", "Dropped by Vaelkor, the Storm Regent. Plays the Storm battle theme in a jukebox.", "", ""},
            {"void_music_disc", RAIDS, "Music Disc: Void Battle", "Dropped by Nullovar, the Void Sovereign. Plays the Void battle theme in a jukebox.", "", ""},
            {"demons_song_music_disc", RAIDS, "Music Disc: Demon's Song", "Craft music disc 13 with an Ecreate Crystal and a Corrupted Plate. Plays in a jukebox.", "", ""},
    };

    /**
     * The order of the loops matters because add() drops any entry whose id is already taken. A
     * hand-written OWN article therefore replaces the generated one for the same id, and an item
     * article replaces a block article of the same id. The registry lookups only see what has been
     * registered by the time this runs.
     */
    public static List<Entry> load() {
        List<Entry> entries = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        // Row layout: [0] bare path, [1] section, [2] title, [3] body text, [4] full icon id or
        // "", [5] bare related path or "".
        for (String[] row : OWN) {
            String id = "easycreate:" + row[0];
            // Rows whose id is neither a registered item nor a registered block get no entry at
            // all. ResourceLocation.parse throws on an id with characters it rejects.
            if (!registered(id)) continue;
            // An empty icon falls back to ownIcon(), and a non-empty related path gets the
            // namespace prefix. For example, the ecreate_crop row keeps its explicit icon
            // "easycreate:ecreate_seeds" and gets related "easycreate:ecreate_essence". The
            // ecreate_shard row gets its icon from ownIcon() and related
            // "easycreate:ecreate_seeds".
            add(entries, seen, new Entry(id, row[2], row[1], "Registry ID: " + id + "\n\n" + row[3], row[4].isEmpty() ? ownIcon(id) : row[4],
                    row[5].isEmpty() ? "" : "easycreate:" + row[5]));
        }
        // Themed blocks are not checked with registered(); their id comes straight from the themed
        // entry.
        for (ThemedBlocks.Entry themed : ThemedBlocks.ENTRIES) {
            String id = themed.id().toString();
            // The source block's registry key is shown in the text as the vanilla counterpart.
            String source = BuiltInRegistries.BLOCK.getKey(themed.source()).toString();
            // Icon choice takes three steps. A block with its own item uses its own id. Otherwise,
            // if the source block has a non-air item, the icon is the themed counterpart of that
            // item from ThemeHooks.themedItem; itemId turns a null or air result into "".
            // Otherwise the icon is the placing item guessed by placedBy(), which may also be "".
            String icon = themed.item() != null ? id : themed.source().asItem() != Items.AIR ? itemId(ThemeHooks.themedItem(themed.source().asItem())) : placedBy(themed.path());
            // The second half of the text depends on the same item test. Blocks without an item
            // name their placing item by its title, or say "the matching item" when no icon was
            // found.
            String text = "The Ecreate Realm's own " + humanize(themed.path()) + ", the realm counterpart of " + source + ". It works like the vanilla block. "
                    + (themed.item() != null
                    ? "Get it in the Ecreate worlds, where terrain, loot and drops come in their Ecreate forms, or craft it from Ecreate materials; vanilla ingredients are not accepted."
                    : "It has no item of its own: it appears when " + (icon.isEmpty() ? "the matching item" : titleOf(icon)) + " is placed or grows in the world.");
            // The block title uses the "block." translation key. The related link is set to the
            // placing item only when the block has no item of its own and one was found, so the
            // article points to where the block comes from.
            add(entries, seen, new Entry(id, name(blockKey(id), id), REALM_BLOCKS, "Registry ID: " + id + "\n\n" + text, icon,
                    themed.item() == null && !icon.isEmpty() ? icon : ""));
        }
        // Themed items use their own id as the icon and have no related entry.
        for (ThemedItems.Entry themed : ThemedItems.ENTRIES) {
            String id = themed.item().getId().toString();
            add(entries, seen, new Entry(id, name(itemKey(id), id), REALM_ITEMS, "Registry ID: " + id + "\n\nThe Ecreate Realm's own " + humanize(themed.path())
                    + ", the realm counterpart of " + itemId(themed.source()) + ". It works like the vanilla item. Find, loot or craft it in the Ecreate worlds; realm recipes take it instead of the vanilla item.", id, ""));
        }
        // Anything else registered under easycreate (extra spawn eggs, later additions) still gets an article.
        for (var item : BuiltInRegistries.ITEM.entrySet()) {
            // The seen check skips ids that are already covered before any entry text is built.
            // add() would also drop them, but only after building the entry.
            String id = item.getKey().location().toString();
            if (!id.startsWith("easycreate:") || seen.contains(id)) continue;
            // Ids ending in "_spawn_egg" get the spawn-egg sentence; every other leftover item
            // gets the generic line.
            add(entries, seen, new Entry(id, name(item.getValue().getDescriptionId(), id), REALM_ITEMS, "Registry ID: " + id + "\n\n"
                    + (id.endsWith("_spawn_egg") ? "Spawns its Ecreate mob where it is used, like a vanilla spawn egg." : "An item of the Ecreate Realm."), id, ""));
        }
        // This loop runs after the item loop, so a block that shares its id with an item already
        // has the item's article and is skipped here.
        for (var block : BuiltInRegistries.BLOCK.entrySet()) {
            String id = block.getKey().location().toString();
            if (!id.startsWith("easycreate:") || seen.contains(id)) continue;
            // The icon is "" when the block's item is air; the entry is still added, just without
            // an icon.
            String icon = itemId(block.getValue().asItem());
            add(entries, seen, new Entry(id, name(block.getValue().getDescriptionId(), id), REALM_BLOCKS, "Registry ID: " + id + "\n\nA block of the Ecreate Realm.", icon, ""));
        }
        for (ThemedMobs.Entry mob : ThemedMobs.ENTRIES) {
            // Mob type ids follow the pattern "easycreate:ecreate_<path>", and the matching spawn
            // egg adds "_spawn_egg". For path "cow", the type is "easycreate:ecreate_cow" and the
            // egg is "easycreate:ecreate_cow_spawn_egg".
            String type = "easycreate:ecreate_" + mob.path();
            String egg = type + "_spawn_egg";
            // The egg counts as present only when it is registered as an item or a block. It then
            // serves as both the icon and the related link.
            boolean hasEgg = registered(egg);
            // When an item or block already took the type id, the mob entry moves to
            // "easycreate:entity/ecreate_<path>", e.g. "easycreate:entity/ecreate_cow", while the
            // body still shows the plain entity id. If that fallback id is also taken, add() drops
            // the mob silently. The title uses the "entity." translation key.
            add(entries, seen, new Entry(seen.contains(type) ? "easycreate:entity/ecreate_" + mob.path() : type, name("entity.easycreate.ecreate_" + mob.path(), type), REALM_MOBS,
                    "Entity ID: " + type + "\n\nThe Ecreate Realm's " + humanize(mob.path()) + ", the realm counterpart of " + BuiltInRegistries.ENTITY_TYPE.getKey(mob.source())
                            + " (" + mob.source().getCategory().name().toLowerCase(Locale.ROOT) + "). It spawns in the Ecreate worlds where the vanilla mob would and acts the same, "
                            + "and its drops are the Ecreate forms of the vanilla loot." + (hasEgg ? " Its spawn egg places one anywhere." : ""),
                    hasEgg ? egg : "", hasEgg ? egg : ""));
        }
        // The list keeps insertion order: OWN rows in table order first, then each generated group
        // in turn.
        return entries;
    }

    /**
     * HashSet.add returns false for an id it already holds. That makes this the only deduplication
     * point: the first entry with a given id is kept and every later one is discarded.
     */
    private static void add(List<Entry> entries, Set<String> seen, Entry entry) {
        if (seen.add(entry.id())) entries.add(entry);
    }

    /**
     * An id counts as registered when it names either an item or a block. Entity types are not
     * checked here.
     */
    private static boolean registered(String id) {
        ResourceLocation key = ResourceLocation.parse(id);
        return BuiltInRegistries.ITEM.containsKey(key) || BuiltInRegistries.BLOCK.containsKey(key);
    }

    /** The entry's own item; for a block without one, the item that places it; "" when there is none. */
    private static String ownIcon(String id) {
        // Item ids are checked first, so a block whose item has the same id uses that id directly.
        ResourceLocation key = ResourceLocation.parse(id);
        if (BuiltInRegistries.ITEM.containsKey(key)) return id;
        // For a block without a same-named item, the icon is the block's asItem() result. A null
        // block or an air item yields "" through the null check and itemId.
        Block block = BuiltInRegistries.BLOCK.get(key);
        return block == null ? "" : itemId(block.asItem());
    }

    /** For a themed block that vanilla gives no item (potted plants, candle cakes, plant stems...), the themed item that makes it. */
    private static String placedBy(String path) {
        // Each candidate is a rewritten form of the path, tried in array order, and the first one
        // registered as "easycreate:ecreate_<candidate>" wins. Some candidates are conditional and
        // are "" when their test fails. For example, "kelp_plant" tries "kelp", and
        // "red_candle_cake" tries "cake".
        String[] candidates = {path.replaceFirst("^potted_", ""), "flower_pot", path.replaceFirst("_plant$", ""), path.replaceFirst("^attached_", ""),
                path.replaceFirst("_stem$", ""), path.endsWith("candle_cake") ? "cake" : "", path.endsWith("cauldron") ? "cauldron" : "", path.replaceFirst("^(tall|frosted)_", ""),
                path.replaceFirst("_sapling$", ""), path.contains("piston") ? "piston" : "", path.endsWith("fire") ? "flint_and_steel" : ""};
        // Index 1 ("flower_pot") is tried only for potted paths. For example, "potted_poppy" first
        // tries "easycreate:ecreate_poppy", then "easycreate:ecreate_flower_pot".
        for (int i = 0; i < candidates.length; i++) {
            if (i == 1 && !path.startsWith("potted_")) continue;
            // The themed item namespace and prefix are added here, because themed paths are the
            // vanilla-style paths without the "ecreate_" prefix.
            String id = "easycreate:ecreate_" + candidates[i];
            // Empty candidates are skipped, and so is any candidate equal to the path itself,
            // which is what a replaceFirst that matched nothing returns. This stops a path from
            // naming itself as its own source.
            if (!candidates[i].isEmpty() && !candidates[i].equals(path) && BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(id))) return id;
        }
        // "" means no placing item was found. Callers treat it as "no icon" and add no related
        // link.
        return "";
    }

    /**
     * Maps both null and air to "", so callers can test for an empty string instead of special
     * items.
     */
    private static String itemId(Item item) { return item == null || item == Items.AIR ? "" : BuiltInRegistries.ITEM.getKey(item).toString(); }

    /**
     * Builds the standard item translation key, e.g. "easycreate:ecreate_oak_planks" becomes
     * "item.easycreate.ecreate_oak_planks".
     */
    private static String itemKey(String id) { return "item." + id.replace(':', '.'); }

    /**
     * Same convention with the "block." prefix, e.g. "block.easycreate.ecreate_oak_planks".
     */
    private static String blockKey(String id) { return "block." + id.replace(':', '.'); }

    /**
     * Called only with a non-empty icon from itemId or placedBy, which return ids that are
     * registered items. The lookup result's translation key then feeds name().
     */
    private static String titleOf(String itemId) { return name(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId)).getDescriptionId(), itemId); }

    /** The translated name when the language has it, otherwise the id's path in words ("ecreate_oak_planks" is "Ecreate Oak Planks"). */
    private static String name(String translationKey, String id) {
        // Resolving a translatable component against the loaded language gives back the key itself
        // when no translation exists. The equality test below detects that case.
        String translated = Component.translatable(translationKey).getString();
        // Without a translation, the title falls back to the id's path in words. For example,
        // untranslated "entity.easycreate.ecreate_cow" with id "easycreate:ecreate_cow" gives
        // "Ecreate Cow".
        return translated.equals(translationKey) ? humanize(ResourceLocation.parse(id).getPath()) : translated;
    }

    /**
     * Splits on underscores and slashes and upper-cases only the first letter of each word,
     * leaving the rest as is. For example, "entity/ecreate_cow" gives "Entity Ecreate Cow".
     */
    private static String humanize(String path) {
        StringBuilder out = new StringBuilder();
        for (String word : path.split("[_/]")) {
            // Empty pieces from leading, trailing or doubled separators are skipped, so "_a__b"
            // still gives "A B" and an empty path gives "".
            if (word.isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return out.toString();
    }

    /**
     * A private constructor, so the class holds only static data and helpers and is never
     * instantiated.
     */
    private GuideContent() {}
}
