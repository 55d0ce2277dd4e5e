/*
 * Registers themed copies of a run of vanilla items by calling ThemedItems.add once per item, each
 * time passing a supplier that builds a new item. Each supplier copies the vanilla item's class
 * and its properties: stack size, rarity, food, durability and default data components.
 * Construction waits until a supplier is invoked, so any lookup inside a lambda, such as
 * ThemeHooks.themedItem, runs at that later point and not while register executes. The horse
 * armour entries are anonymous subclasses that send their texture lookups through ThemedEquipment.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ArmorStandItem;
import net.minecraft.world.item.ChorusFruitItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.EndCrystalItem;
import net.minecraft.world.item.FireworkStarItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxSongs;
import net.minecraft.world.item.LeadItem;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.NameTagItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SpectralArrowItem;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.item.TippedArrowItem;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/**
 * Themed counterparts of the vanilla items firework_star through music_disc_11.
 * The first two arguments are the item id and the vanilla item it themes.
 */
final class ThemedItemFactories6 {
    /**
     * Entries are added in source order, one ThemedItems.add call per item, and each lambda builds
     * a fresh Item and Properties every time it is invoked.
     */
    static void register() {
        ThemedItems.add("firework_star", Items.FIREWORK_STAR, () -> new FireworkStarItem(new Item.Properties()));

        // STORED_ENCHANTMENTS defaults to ItemEnchantments.EMPTY, so a new stack carries the
        // component with no enchantments in it. The glint override makes the shimmer show even
        // while that set is empty, and stacksTo(1) keeps books from stacking.
        ThemedItems.add("enchanted_book", Items.ENCHANTED_BOOK,
                () -> new EnchantedBookItem(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)
                        .component(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY)
                        .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));

        // Plain materials are a bare Item with default properties and differ only in id and
        // vanilla source; prismarine shard and crystals below follow the same shape.
        ThemedItems.add("nether_brick", Items.NETHER_BRICK,
                () -> new Item(new Item.Properties()));

        ThemedItems.add("prismarine_shard", Items.PRISMARINE_SHARD,
                () -> new Item(new Item.Properties()));

        ThemedItems.add("prismarine_crystals", Items.PRISMARINE_CRYSTALS,
                () -> new Item(new Item.Properties()));

        // Raw and cooked rabbit take their nutrition and saturation from the vanilla Foods
        // constants, so hunger values match the vanilla items.
        ThemedItems.add("rabbit", Items.RABBIT, () -> new Item(new Item.Properties().food(Foods.RABBIT)));

        ThemedItems.add("cooked_rabbit", Items.COOKED_RABBIT,
                () -> new Item(new Item.Properties().food(Foods.COOKED_RABBIT)));

        // Stews are single-stack, so the food settings are combined with stacksTo(1).
        ThemedItems.add("rabbit_stew", Items.RABBIT_STEW,
                () -> new Item(new Item.Properties().stacksTo(1).food(Foods.RABBIT_STEW)));

        ThemedItems.add("rabbit_foot", Items.RABBIT_FOOT,
                () -> new Item(new Item.Properties()));

        ThemedItems.add("rabbit_hide", Items.RABBIT_HIDE,
                () -> new Item(new Item.Properties()));

        // Armor stands stack to 16 rather than the Properties default.
        ThemedItems.add("armor_stand", Items.ARMOR_STAND,
                () -> new ArmorStandItem(new Item.Properties().stacksTo(16)));

        // Each horse armour is an anonymous AnimalArmorItem subclass. The material is passed
        // through ThemedEquipment.armor before it reaches the constructor. Both texture getters
        // are overridden to call ThemedEquipment.animalTexture with the vanilla item, false for
        // the base layer and true for the overlay.
        ThemedItems.add("iron_horse_armor", Items.IRON_HORSE_ARMOR,
                () -> new AnimalArmorItem(ThemedEquipment.armor(ArmorMaterials.IRON), AnimalArmorItem.BodyType.EQUESTRIAN, false, new Item.Properties().stacksTo(1)) {
                    // The cast depends on Items.IRON_HORSE_ARMOR being an AnimalArmorItem and
                    // would throw ClassCastException otherwise. The texture is looked up again on
                    // each call and is not stored in a field.
                    @Override public ResourceLocation getTexture() { return ThemedEquipment.animalTexture((AnimalArmorItem) Items.IRON_HORSE_ARMOR, false); }
                    @Override public ResourceLocation getOverlayTexture() { return ThemedEquipment.animalTexture((AnimalArmorItem) Items.IRON_HORSE_ARMOR, true); }
                });

        // Same pattern as iron, with the gold material and Items.GOLDEN_HORSE_ARMOR passed to both
        // texture lookups.
        ThemedItems.add("golden_horse_armor", Items.GOLDEN_HORSE_ARMOR,
                () -> new AnimalArmorItem(ThemedEquipment.armor(ArmorMaterials.GOLD), AnimalArmorItem.BodyType.EQUESTRIAN, false, new Item.Properties().stacksTo(1)) {
                    @Override public ResourceLocation getTexture() { return ThemedEquipment.animalTexture((AnimalArmorItem) Items.GOLDEN_HORSE_ARMOR, false); }
                    @Override public ResourceLocation getOverlayTexture() { return ThemedEquipment.animalTexture((AnimalArmorItem) Items.GOLDEN_HORSE_ARMOR, true); }
                });

        // Same pattern with the diamond material and Items.DIAMOND_HORSE_ARMOR.
        ThemedItems.add("diamond_horse_armor", Items.DIAMOND_HORSE_ARMOR,
                () -> new AnimalArmorItem(ThemedEquipment.armor(ArmorMaterials.DIAMOND), AnimalArmorItem.BodyType.EQUESTRIAN, false, new Item.Properties().stacksTo(1)) {
                    @Override public ResourceLocation getTexture() { return ThemedEquipment.animalTexture((AnimalArmorItem) Items.DIAMOND_HORSE_ARMOR, false); }
                    @Override public ResourceLocation getOverlayTexture() { return ThemedEquipment.animalTexture((AnimalArmorItem) Items.DIAMOND_HORSE_ARMOR, true); }
                });

        // Same pattern with the leather material and Items.LEATHER_HORSE_ARMOR.
        ThemedItems.add("leather_horse_armor", Items.LEATHER_HORSE_ARMOR,
                () -> new AnimalArmorItem(ThemedEquipment.armor(ArmorMaterials.LEATHER), AnimalArmorItem.BodyType.EQUESTRIAN, false, new Item.Properties().stacksTo(1)) {
                    @Override public ResourceLocation getTexture() { return ThemedEquipment.animalTexture((AnimalArmorItem) Items.LEATHER_HORSE_ARMOR, false); }
                    @Override public ResourceLocation getOverlayTexture() { return ThemedEquipment.animalTexture((AnimalArmorItem) Items.LEATHER_HORSE_ARMOR, true); }
                });

        ThemedItems.add("lead", Items.LEAD,
                () -> new LeadItem(new Item.Properties()));

        ThemedItems.add("name_tag", Items.NAME_TAG,
                () -> new NameTagItem(new Item.Properties()));

        // MinecartItem's AbstractMinecart.Type argument picks which minecart entity the item
        // places, here the command block variant. The item is single-stack with EPIC rarity.
        ThemedItems.add("command_block_minecart", Items.COMMAND_BLOCK_MINECART,
                () -> new MinecartItem(AbstractMinecart.Type.COMMAND_BLOCK, new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

        ThemedItems.add("mutton", Items.MUTTON, () -> new Item(new Item.Properties().food(Foods.MUTTON)));

        ThemedItems.add("cooked_mutton", Items.COOKED_MUTTON, () -> new Item(new Item.Properties().food(Foods.COOKED_MUTTON)));

        // The glint override makes the end crystal shine although it holds no enchantments, and
        // RARE sets its name colour.
        ThemedItems.add("end_crystal", Items.END_CRYSTAL,
                () -> new EndCrystalItem(new Item.Properties().rarity(Rarity.RARE)
                        .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)));

        // Chorus fruit needs ChorusFruitItem so that eating it runs the teleport, while its food
        // values still come from Foods.CHORUS_FRUIT.
        ThemedItems.add("chorus_fruit", Items.CHORUS_FRUIT,
                () -> new ChorusFruitItem(new Item.Properties().food(Foods.CHORUS_FRUIT)));

        ThemedItems.add("popped_chorus_fruit", Items.POPPED_CHORUS_FRUIT,
                () -> new Item(new Item.Properties()));

        ThemedItems.add("beetroot", Items.BEETROOT,
                () -> new Item(new Item.Properties().food(Foods.BEETROOT)));

        ThemedItems.add("beetroot_soup", Items.BEETROOT_SOUP,
                () -> new Item(new Item.Properties().stacksTo(1).food(Foods.BEETROOT_SOUP)));

        // The craft remainder is the themed glass bottle, resolved through ThemeHooks when this
        // supplier runs. Crafting with dragon breath therefore returns the themed bottle and not
        // the vanilla one.
        ThemedItems.add("dragon_breath", Items.DRAGON_BREATH,
                () -> new Item(new Item.Properties()
                        .craftRemainder(ThemeHooks.themedItem(Items.GLASS_BOTTLE))
                .rarity(Rarity.UNCOMMON)));

        // Splash and lingering potions start with PotionContents.EMPTY as their default component,
        // so a new stack carries no potion until one is set on it.
        ThemedItems.add("splash_potion", Items.SPLASH_POTION,
                () -> new SplashPotionItem(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));

        ThemedItems.add("spectral_arrow", Items.SPECTRAL_ARROW,
                () -> new SpectralArrowItem(new Item.Properties()));

        // Tipped arrows use the same empty PotionContents default but keep the normal stack size.
        ThemedItems.add("tipped_arrow", Items.TIPPED_ARROW,
                () -> new TippedArrowItem(new Item.Properties().component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));

        ThemedItems.add("lingering_potion", Items.LINGERING_POTION,
                () -> new LingeringPotionItem(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));

        // durability(672) also limits the shield to one per stack in the Properties builder. The
        // empty BannerPatternLayers default gives a new shield no banner design.
        ThemedItems.add("shield", Items.SHIELD,
                () -> new ShieldItem(new Item.Properties().durability(672)
                        .component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY)));

        // The totem is a plain Item, so any death-protection behaviour is not defined in this
        // class.
        ThemedItems.add("totem_of_undying", Items.TOTEM_OF_UNDYING,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

        ThemedItems.add("shulker_shell", Items.SHULKER_SHELL,
                () -> new Item(new Item.Properties()));

        ThemedItems.add("iron_nugget", Items.IRON_NUGGET,
                () -> new Item(new Item.Properties()));

        // Each music disc is a plain Item. jukeboxPlayable links it to a JukeboxSongs key, so
        // jukebox playback comes from that component and not from a subclass. Every disc here is
        // single-stack and RARE.
        ThemedItems.add("music_disc_13", Items.MUSIC_DISC_13,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.THIRTEEN)));

        ThemedItems.add("music_disc_cat", Items.MUSIC_DISC_CAT,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.CAT)));

        ThemedItems.add("music_disc_blocks", Items.MUSIC_DISC_BLOCKS,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.BLOCKS)));

        ThemedItems.add("music_disc_chirp", Items.MUSIC_DISC_CHIRP,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.CHIRP)));

        ThemedItems.add("music_disc_far", Items.MUSIC_DISC_FAR,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.FAR)));

        ThemedItems.add("music_disc_mall", Items.MUSIC_DISC_MALL,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.MALL)));

        ThemedItems.add("music_disc_mellohi", Items.MUSIC_DISC_MELLOHI,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.MELLOHI)));

        ThemedItems.add("music_disc_stal", Items.MUSIC_DISC_STAL,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.STAL)));

        ThemedItems.add("music_disc_strad", Items.MUSIC_DISC_STRAD,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.STRAD)));

        ThemedItems.add("music_disc_ward", Items.MUSIC_DISC_WARD,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.WARD)));

        // ELEVEN is the song key for music_disc_11, the last entry in this group.
        ThemedItems.add("music_disc_11", Items.MUSIC_DISC_11,
                () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)
                        .jukeboxPlayable(JukeboxSongs.ELEVEN)));
    }
}
