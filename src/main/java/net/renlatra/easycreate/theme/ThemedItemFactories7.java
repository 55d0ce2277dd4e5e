/*
 * Continues the same registration pattern for another run of vanilla items, with one
 * ThemedItems.add call per item and a supplier that builds the themed copy on demand. Most entries
 * use the vanilla item class with matching properties and default components. The smithing
 * templates instead call SmithingTemplateItem's static factories, which build their own
 * properties. The honey bottle gets its themed glass bottle remainder from ThemeHooks when its
 * supplier runs.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.BannerPatternTags;
import net.minecraft.tags.InstrumentTags;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.BannerPatternItem;
import net.minecraft.world.item.BrushItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiscFragmentItem;
import net.minecraft.world.item.HoneyBottleItem;
import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.item.InstrumentItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxSongs;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.SuspiciousStewItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.armortrim.TrimPatterns;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.item.component.SuspiciousStewEffects;

/**
 * Themed counterparts of the vanilla items music_disc_wait through brewer_pottery_sherd.
 * The first two arguments are the item id and the vanilla item it themes.
 */
final class ThemedItemFactories7 {
    /**
     * Same conventions as ThemedItemFactories6. Discs, trim templates and sherds differ from
     * their neighbours only in the vanilla item and one constant.
     */
    static void register() {
        // Single-stack and RARE. The only per-disc difference is the JukeboxSongs key handed to
        // jukeboxPlayable, here WAIT.
        ThemedItems.add("music_disc_wait", Items.MUSIC_DISC_WAIT,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.WAIT)));

        ThemedItems.add("music_disc_otherside", Items.MUSIC_DISC_OTHERSIDE,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.OTHERSIDE)));

        ThemedItems.add("music_disc_relic", Items.MUSIC_DISC_RELIC,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.RELIC)));

        ThemedItems.add("music_disc_5", Items.MUSIC_DISC_5,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.FIVE)));

        ThemedItems.add("music_disc_pigstep", Items.MUSIC_DISC_PIGSTEP,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.PIGSTEP)));

        // Uses DiscFragmentItem, not a plain Item like the other materials here.
        ThemedItems.add("disc_fragment_5", Items.DISC_FRAGMENT_5,
                () -> new DiscFragmentItem(new Item.Properties()));

        // The trident's attack attributes and TOOL component come from TridentItem's own static
        // builders, so its damage and tool rules match vanilla. The item has 500 durability and
        // EPIC rarity.
        ThemedItems.add("trident", Items.TRIDENT,
                () -> new TridentItem(new Item.Properties().rarity(Rarity.EPIC).durability(500)
                        .attributes(TridentItem.createAttributes())
                        .component(DataComponents.TOOL, TridentItem.createToolProperties())));

        ThemedItems.add("phantom_membrane", Items.PHANTOM_MEMBRANE,
                () -> new Item(new Item.Properties()));

        ThemedItems.add("nautilus_shell", Items.NAUTILUS_SHELL,
                () -> new Item(new Item.Properties()));

        // Heart of the sea is a plain material and differs from its neighbours only in its
        // UNCOMMON rarity.
        ThemedItems.add("heart_of_the_sea", Items.HEART_OF_THE_SEA,
                () -> new Item(new Item.Properties().rarity(Rarity.UNCOMMON)));

        // ChargedProjectiles.EMPTY as the default makes a new crossbow start unloaded, and 930
        // sets its durability.
        ThemedItems.add("crossbow", Items.CROSSBOW,
                () -> new CrossbowItem(new Item.Properties().stacksTo(1).durability(930)
                        .component(DataComponents.CHARGED_PROJECTILES, ChargedProjectiles.EMPTY)));

        // The stew's effects start as an empty SuspiciousStewEffects list, so what eating it does
        // depends on effects written onto each stack. Foods.SUSPICIOUS_STEW supplies the base
        // nutrition.
        ThemedItems.add("suspicious_stew", Items.SUSPICIOUS_STEW,
                () -> new SuspiciousStewItem(new Item.Properties().stacksTo(1).food(Foods.SUSPICIOUS_STEW)
                        .component(DataComponents.SUSPICIOUS_STEW_EFFECTS, SuspiciousStewEffects.EMPTY)));

        // A banner pattern item picks its patterns through the BannerPatternTags tag. Rarity
        // varies by entry: flower and globe keep the default, creeper, skull and piglin are
        // UNCOMMON, and mojang is EPIC.
        ThemedItems.add("flower_banner_pattern", Items.FLOWER_BANNER_PATTERN,
                () -> new BannerPatternItem(BannerPatternTags.PATTERN_ITEM_FLOWER, new Item.Properties().stacksTo(1)));

        ThemedItems.add("creeper_banner_pattern", Items.CREEPER_BANNER_PATTERN,
                () -> new BannerPatternItem(BannerPatternTags.PATTERN_ITEM_CREEPER, new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

        ThemedItems.add("skull_banner_pattern", Items.SKULL_BANNER_PATTERN,
                () -> new BannerPatternItem(BannerPatternTags.PATTERN_ITEM_SKULL, new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

        ThemedItems.add("mojang_banner_pattern", Items.MOJANG_BANNER_PATTERN,
                () -> new BannerPatternItem(BannerPatternTags.PATTERN_ITEM_MOJANG, new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

        ThemedItems.add("globe_banner_pattern", Items.GLOBE_BANNER_PATTERN,
                () -> new BannerPatternItem(BannerPatternTags.PATTERN_ITEM_GLOBE, new Item.Properties().stacksTo(1)));

        ThemedItems.add("piglin_banner_pattern", Items.PIGLIN_BANNER_PATTERN,
                () -> new BannerPatternItem(BannerPatternTags.PATTERN_ITEM_PIGLIN, new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

        // InstrumentItem takes the properties first and the tag second; the horn's instrument is
        // chosen from InstrumentTags.GOAT_HORNS.
        ThemedItems.add("goat_horn", Items.GOAT_HORN,
                () -> new InstrumentItem(new Item.Properties().stacksTo(1), InstrumentTags.GOAT_HORNS));

        // HoneycombItem rather than a plain Item, so the waxing behaviour tied to that class
        // carries over.
        ThemedItems.add("honeycomb", Items.HONEYCOMB,
                () -> new HoneycombItem(new Item.Properties()));

        // The honey bottle leaves the themed glass bottle as a crafting remainder, resolved
        // through ThemeHooks when the supplier runs. It keeps vanilla's stack of 16 and
        // Foods.HONEY_BOTTLE nutrition.
        ThemedItems.add("honey_bottle", Items.HONEY_BOTTLE,
                () -> new HoneyBottleItem(new Item.Properties()
                        .craftRemainder(ThemeHooks.themedItem(Items.GLASS_BOTTLE)).food(Foods.HONEY_BOTTLE).stacksTo(16)));

        ThemedItems.add("echo_shard", Items.ECHO_SHARD,
                () -> new Item(new Item.Properties()));

        // durability(128) also limits the brush to one per stack.
        ThemedItems.add("brush", Items.BRUSH,
                () -> new BrushItem(new Item.Properties().durability(128)));

        // A method reference serves as the supplier, since createNetheriteUpgradeTemplate needs no
        // argument and sets up its own properties.
        ThemedItems.add("netherite_upgrade_smithing_template", Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE,
                SmithingTemplateItem::createNetheriteUpgradeTemplate);

        // Each trim template hands one TrimPatterns key to createArmorTrimTemplate, which builds
        // the item and its properties.
        ThemedItems.add("sentry_armor_trim_smithing_template", Items.SENTRY_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.SENTRY));

        ThemedItems.add("dune_armor_trim_smithing_template", Items.DUNE_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.DUNE));

        ThemedItems.add("coast_armor_trim_smithing_template", Items.COAST_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.COAST));

        ThemedItems.add("wild_armor_trim_smithing_template", Items.WILD_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.WILD));

        ThemedItems.add("ward_armor_trim_smithing_template", Items.WARD_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.WARD));

        ThemedItems.add("eye_armor_trim_smithing_template", Items.EYE_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.EYE));

        ThemedItems.add("vex_armor_trim_smithing_template", Items.VEX_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.VEX));

        ThemedItems.add("tide_armor_trim_smithing_template", Items.TIDE_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.TIDE));

        ThemedItems.add("snout_armor_trim_smithing_template", Items.SNOUT_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.SNOUT));

        ThemedItems.add("rib_armor_trim_smithing_template", Items.RIB_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.RIB));

        ThemedItems.add("spire_armor_trim_smithing_template", Items.SPIRE_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.SPIRE));

        ThemedItems.add("wayfinder_armor_trim_smithing_template", Items.WAYFINDER_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.WAYFINDER));

        ThemedItems.add("shaper_armor_trim_smithing_template", Items.SHAPER_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.SHAPER));

        ThemedItems.add("silence_armor_trim_smithing_template", Items.SILENCE_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.SILENCE));

        ThemedItems.add("raiser_armor_trim_smithing_template", Items.RAISER_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.RAISER));

        // HOST is the last trim pattern in this group.
        ThemedItems.add("host_armor_trim_smithing_template", Items.HOST_ARMOR_TRIM_SMITHING_TEMPLATE,
                () -> SmithingTemplateItem.createArmorTrimTemplate(TrimPatterns.HOST));

        // Pottery sherds are inert materials with default properties.
        ThemedItems.add("angler_pottery_sherd", Items.ANGLER_POTTERY_SHERD,
                () -> new Item(new Item.Properties()));

        ThemedItems.add("archer_pottery_sherd", Items.ARCHER_POTTERY_SHERD,
                () -> new Item(new Item.Properties()));

        ThemedItems.add("arms_up_pottery_sherd", Items.ARMS_UP_POTTERY_SHERD,
                () -> new Item(new Item.Properties()));

        ThemedItems.add("blade_pottery_sherd", Items.BLADE_POTTERY_SHERD,
                () -> new Item(new Item.Properties()));

        // Brewer is the last sherd and the final entry that register adds.
        ThemedItems.add("brewer_pottery_sherd", Items.BREWER_POTTERY_SHERD,
                () -> new Item(new Item.Properties()));
    }
}
