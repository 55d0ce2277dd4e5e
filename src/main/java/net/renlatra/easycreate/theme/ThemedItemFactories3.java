/*
 * Registers a second batch of themed items the same way: each ThemedItems.add call ties a string
 * id and the vanilla Items constant to a supplier that builds the replacement Item when invoked.
 * Most entries are bare Items or foods whose nutrition comes from Foods. The rest use a vanilla
 * Item subclass, so dyeing, bone meal, maps, shears, pearls, potions, bottles and ender eyes keep
 * their vanilla use behavior. Entries that need a data component from the start, such as potion
 * contents or map color, set an empty or default value in their properties.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.BottleItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.EnderEyeItem;
import net.minecraft.world.item.EnderpearlItem;
import net.minecraft.world.item.GlowInkSacItem;
import net.minecraft.world.item.InkSacItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.component.MapItemColor;

/**
 * Stateless and package-private; register is its only member.
 */
final class ThemedItemFactories3 {

    /**
     * No supplier here looks up another themed item, so each one builds its item from vanilla
     * types alone.
     */
    static void register() {
        ThemedItems.add("cooked_cod", Items.COOKED_COD, () -> new Item(new Item.Properties().food(Foods.COOKED_COD)));
        ThemedItems.add("cooked_salmon", Items.COOKED_SALMON, () -> new Item(new Item.Properties().food(Foods.COOKED_SALMON)));
        // Ink sac and glow ink sac use their own classes, which handle their use on signs.
        ThemedItems.add("ink_sac", Items.INK_SAC, () -> new InkSacItem(new Item.Properties()));
        ThemedItems.add("glow_ink_sac", Items.GLOW_INK_SAC, () -> new GlowInkSacItem(new Item.Properties()));
        // Each DyeItem is bound to one DyeColor, the color it applies when used; the sixteen
        // entries through black cover every DyeColor value.
        ThemedItems.add("white_dye", Items.WHITE_DYE, () -> new DyeItem(DyeColor.WHITE, new Item.Properties()));
        ThemedItems.add("orange_dye", Items.ORANGE_DYE, () -> new DyeItem(DyeColor.ORANGE, new Item.Properties()));
        ThemedItems.add("magenta_dye", Items.MAGENTA_DYE, () -> new DyeItem(DyeColor.MAGENTA, new Item.Properties()));
        ThemedItems.add("light_blue_dye", Items.LIGHT_BLUE_DYE, () -> new DyeItem(DyeColor.LIGHT_BLUE, new Item.Properties()));
        ThemedItems.add("yellow_dye", Items.YELLOW_DYE, () -> new DyeItem(DyeColor.YELLOW, new Item.Properties()));
        ThemedItems.add("lime_dye", Items.LIME_DYE, () -> new DyeItem(DyeColor.LIME, new Item.Properties()));
        ThemedItems.add("pink_dye", Items.PINK_DYE, () -> new DyeItem(DyeColor.PINK, new Item.Properties()));
        ThemedItems.add("gray_dye", Items.GRAY_DYE, () -> new DyeItem(DyeColor.GRAY, new Item.Properties()));
        ThemedItems.add("light_gray_dye", Items.LIGHT_GRAY_DYE, () -> new DyeItem(DyeColor.LIGHT_GRAY, new Item.Properties()));
        ThemedItems.add("cyan_dye", Items.CYAN_DYE, () -> new DyeItem(DyeColor.CYAN, new Item.Properties()));
        ThemedItems.add("purple_dye", Items.PURPLE_DYE, () -> new DyeItem(DyeColor.PURPLE, new Item.Properties()));
        ThemedItems.add("blue_dye", Items.BLUE_DYE, () -> new DyeItem(DyeColor.BLUE, new Item.Properties()));
        ThemedItems.add("brown_dye", Items.BROWN_DYE, () -> new DyeItem(DyeColor.BROWN, new Item.Properties()));
        ThemedItems.add("green_dye", Items.GREEN_DYE, () -> new DyeItem(DyeColor.GREEN, new Item.Properties()));
        ThemedItems.add("red_dye", Items.RED_DYE, () -> new DyeItem(DyeColor.RED, new Item.Properties()));
        ThemedItems.add("black_dye", Items.BLACK_DYE, () -> new DyeItem(DyeColor.BLACK, new Item.Properties()));
        // BoneMealItem supplies the growing behavior when used on plants, whereas the bone just
        // below is only a material.
        ThemedItems.add("bone_meal", Items.BONE_MEAL, () -> new BoneMealItem(new Item.Properties()));
        ThemedItems.add("bone", Items.BONE, () -> new Item(new Item.Properties()));
        ThemedItems.add("sugar", Items.SUGAR, () -> new Item(new Item.Properties()));
        ThemedItems.add("cookie", Items.COOKIE, () -> new Item(new Item.Properties().food(Foods.COOKIE)));
        // MAP_COLOR starts at MapItemColor.DEFAULT and MAP_DECORATIONS at MapDecorations.EMPTY, so
        // a new filled map already has a tint and an empty marker list.
        ThemedItems.add("filled_map", Items.FILLED_MAP, () -> new MapItem(new Item.Properties().component(DataComponents.MAP_COLOR, MapItemColor.DEFAULT).component(DataComponents.MAP_DECORATIONS, MapDecorations.EMPTY)));
        // durability(476) sets the maximum damage and limits stacks to one; the TOOL component
        // from ShearsItem.createToolProperties supplies the mining speeds that vanilla shears
        // have.
        ThemedItems.add("shears", Items.SHEARS, () -> new ShearsItem(new Item.Properties().durability(476).component(DataComponents.TOOL, ShearsItem.createToolProperties())));
        ThemedItems.add("melon_slice", Items.MELON_SLICE, () -> new Item(new Item.Properties().food(Foods.MELON_SLICE)));
        ThemedItems.add("dried_kelp", Items.DRIED_KELP, () -> new Item(new Item.Properties().food(Foods.DRIED_KELP)));
        ThemedItems.add("beef", Items.BEEF, () -> new Item(new Item.Properties().food(Foods.BEEF)));
        ThemedItems.add("cooked_beef", Items.COOKED_BEEF, () -> new Item(new Item.Properties().food(Foods.COOKED_BEEF)));
        ThemedItems.add("chicken", Items.CHICKEN, () -> new Item(new Item.Properties().food(Foods.CHICKEN)));
        ThemedItems.add("cooked_chicken", Items.COOKED_CHICKEN, () -> new Item(new Item.Properties().food(Foods.COOKED_CHICKEN)));
        ThemedItems.add("rotten_flesh", Items.ROTTEN_FLESH, () -> new Item(new Item.Properties().food(Foods.ROTTEN_FLESH)));
        // Ender pearls stack to 16, and EnderpearlItem supplies the throw.
        ThemedItems.add("ender_pearl", Items.ENDER_PEARL, () -> new EnderpearlItem(new Item.Properties().stacksTo(16)));
        ThemedItems.add("blaze_rod", Items.BLAZE_ROD, () -> new Item(new Item.Properties()));
        ThemedItems.add("ghast_tear", Items.GHAST_TEAR, () -> new Item(new Item.Properties()));
        ThemedItems.add("gold_nugget", Items.GOLD_NUGGET, () -> new Item(new Item.Properties()));
        // POTION_CONTENTS starts as PotionContents.EMPTY, so a fresh potion has no effects until
        // contents are set, and potions stack to one.
        ThemedItems.add("potion", Items.POTION, () -> new PotionItem(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
        // BottleItem handles filling the bottle when it is used.
        ThemedItems.add("glass_bottle", Items.GLASS_BOTTLE, () -> new BottleItem(new Item.Properties()));
        ThemedItems.add("spider_eye", Items.SPIDER_EYE, () -> new Item(new Item.Properties().food(Foods.SPIDER_EYE)));
        ThemedItems.add("fermented_spider_eye", Items.FERMENTED_SPIDER_EYE, () -> new Item(new Item.Properties()));
        ThemedItems.add("blaze_powder", Items.BLAZE_POWDER, () -> new Item(new Item.Properties()));
        ThemedItems.add("magma_cream", Items.MAGMA_CREAM, () -> new Item(new Item.Properties()));
        // EnderEyeItem supplies the use behavior, while the glistering melon slice below is a bare
        // Item.
        ThemedItems.add("ender_eye", Items.ENDER_EYE, () -> new EnderEyeItem(new Item.Properties()));
        ThemedItems.add("glistering_melon_slice", Items.GLISTERING_MELON_SLICE, () -> new Item(new Item.Properties()));
    }
}
