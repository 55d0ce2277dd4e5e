/*
 * Builds the themed counterparts for carpets through red sandstone and records each with
 * ThemedBlocks.add. Carpets, banners and wall banners pass their DyeColor to the vanilla class,
 * and tall plants keep their two-block classes. Each wall banner's properties take dropsLike from
 * the themed standing banner of the same color, looked up through ThemeHooks.themedBlock inside
 * the supplier. For that reason, every standing banner is added before any wall banner.
 */
package net.renlatra.easycreate.theme;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.ofFullCopy;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.WoolCarpetBlock;

/**
 * Themed counterparts of the vanilla blocks purple_carpet to red_sandstone, in vanilla registration order. Each block uses its
 * vanilla class and constructor arguments; a reference to another vanilla block goes through
 * ThemeHooks.themedBlock, so it resolves to the themed block built earlier in that order.
 */
final class ThemedBlockFactories10 extends ThemedFactorySupport {
    static void register() {
        // WoolCarpetBlock takes the carpet's dye color, and each line pairs one color with its
        // matching block, as PURPLE does with PURPLE_CARPET.
        ThemedBlocks.add("purple_carpet", Blocks.PURPLE_CARPET, () -> new WoolCarpetBlock(DyeColor.PURPLE, ofFullCopy(Blocks.PURPLE_CARPET)));
        ThemedBlocks.add("blue_carpet", Blocks.BLUE_CARPET, () -> new WoolCarpetBlock(DyeColor.BLUE, ofFullCopy(Blocks.BLUE_CARPET)));
        ThemedBlocks.add("brown_carpet", Blocks.BROWN_CARPET, () -> new WoolCarpetBlock(DyeColor.BROWN, ofFullCopy(Blocks.BROWN_CARPET)));
        ThemedBlocks.add("green_carpet", Blocks.GREEN_CARPET, () -> new WoolCarpetBlock(DyeColor.GREEN, ofFullCopy(Blocks.GREEN_CARPET)));
        ThemedBlocks.add("red_carpet", Blocks.RED_CARPET, () -> new WoolCarpetBlock(DyeColor.RED, ofFullCopy(Blocks.RED_CARPET)));
        ThemedBlocks.add("black_carpet", Blocks.BLACK_CARPET, () -> new WoolCarpetBlock(DyeColor.BLACK, ofFullCopy(Blocks.BLACK_CARPET)));
        // Terracotta, coal block and packed ice need no special class, so each is a plain Block
        // with copied properties.
        ThemedBlocks.add("terracotta", Blocks.TERRACOTTA, () -> new Block(ofFullCopy(Blocks.TERRACOTTA)));
        ThemedBlocks.add("coal_block", Blocks.COAL_BLOCK, () -> new Block(ofFullCopy(Blocks.COAL_BLOCK)));
        ThemedBlocks.add("packed_ice", Blocks.PACKED_ICE, () -> new Block(ofFullCopy(Blocks.PACKED_ICE)));
        // Tall flowers use TallFlowerBlock, and tall grass and large fern use DoublePlantBlock, so
        // each keeps the upper and lower half state of a two-high plant.
        ThemedBlocks.add("sunflower", Blocks.SUNFLOWER, () -> new TallFlowerBlock(ofFullCopy(Blocks.SUNFLOWER)));
        ThemedBlocks.add("lilac", Blocks.LILAC, () -> new TallFlowerBlock(ofFullCopy(Blocks.LILAC)));
        ThemedBlocks.add("rose_bush", Blocks.ROSE_BUSH, () -> new TallFlowerBlock(ofFullCopy(Blocks.ROSE_BUSH)));
        ThemedBlocks.add("peony", Blocks.PEONY, () -> new TallFlowerBlock(ofFullCopy(Blocks.PEONY)));
        ThemedBlocks.add("tall_grass", Blocks.TALL_GRASS, () -> new DoublePlantBlock(ofFullCopy(Blocks.TALL_GRASS)));
        ThemedBlocks.add("large_fern", Blocks.LARGE_FERN, () -> new DoublePlantBlock(ofFullCopy(Blocks.LARGE_FERN)));
        // Standing banners are added here, ahead of the wall banners below that look them up.
        ThemedBlocks.add("white_banner", Blocks.WHITE_BANNER, () -> new BannerBlock(DyeColor.WHITE, ofFullCopy(Blocks.WHITE_BANNER)));
        ThemedBlocks.add("orange_banner", Blocks.ORANGE_BANNER, () -> new BannerBlock(DyeColor.ORANGE, ofFullCopy(Blocks.ORANGE_BANNER)));
        ThemedBlocks.add("magenta_banner", Blocks.MAGENTA_BANNER, () -> new BannerBlock(DyeColor.MAGENTA, ofFullCopy(Blocks.MAGENTA_BANNER)));
        ThemedBlocks.add("light_blue_banner", Blocks.LIGHT_BLUE_BANNER, () -> new BannerBlock(DyeColor.LIGHT_BLUE, ofFullCopy(Blocks.LIGHT_BLUE_BANNER)));
        ThemedBlocks.add("yellow_banner", Blocks.YELLOW_BANNER, () -> new BannerBlock(DyeColor.YELLOW, ofFullCopy(Blocks.YELLOW_BANNER)));
        ThemedBlocks.add("lime_banner", Blocks.LIME_BANNER, () -> new BannerBlock(DyeColor.LIME, ofFullCopy(Blocks.LIME_BANNER)));
        ThemedBlocks.add("pink_banner", Blocks.PINK_BANNER, () -> new BannerBlock(DyeColor.PINK, ofFullCopy(Blocks.PINK_BANNER)));
        ThemedBlocks.add("gray_banner", Blocks.GRAY_BANNER, () -> new BannerBlock(DyeColor.GRAY, ofFullCopy(Blocks.GRAY_BANNER)));
        ThemedBlocks.add("light_gray_banner", Blocks.LIGHT_GRAY_BANNER, () -> new BannerBlock(DyeColor.LIGHT_GRAY, ofFullCopy(Blocks.LIGHT_GRAY_BANNER)));
        ThemedBlocks.add("cyan_banner", Blocks.CYAN_BANNER, () -> new BannerBlock(DyeColor.CYAN, ofFullCopy(Blocks.CYAN_BANNER)));
        ThemedBlocks.add("purple_banner", Blocks.PURPLE_BANNER, () -> new BannerBlock(DyeColor.PURPLE, ofFullCopy(Blocks.PURPLE_BANNER)));
        ThemedBlocks.add("blue_banner", Blocks.BLUE_BANNER, () -> new BannerBlock(DyeColor.BLUE, ofFullCopy(Blocks.BLUE_BANNER)));
        ThemedBlocks.add("brown_banner", Blocks.BROWN_BANNER, () -> new BannerBlock(DyeColor.BROWN, ofFullCopy(Blocks.BROWN_BANNER)));
        ThemedBlocks.add("green_banner", Blocks.GREEN_BANNER, () -> new BannerBlock(DyeColor.GREEN, ofFullCopy(Blocks.GREEN_BANNER)));
        ThemedBlocks.add("red_banner", Blocks.RED_BANNER, () -> new BannerBlock(DyeColor.RED, ofFullCopy(Blocks.RED_BANNER)));
        ThemedBlocks.add("black_banner", Blocks.BLACK_BANNER, () -> new BannerBlock(DyeColor.BLACK, ofFullCopy(Blocks.BLACK_BANNER)));
        // dropsLike points the wall banner's drops at the themed white banner, not the vanilla
        // one, so breaking it yields that banner's loot. The white banner must already be added
        // above.
        ThemedBlocks.add("white_wall_banner", Blocks.WHITE_WALL_BANNER, () -> new WallBannerBlock(DyeColor.WHITE, ofFullCopy(Blocks.WHITE_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.WHITE_BANNER))));
        ThemedBlocks.add("orange_wall_banner", Blocks.ORANGE_WALL_BANNER, () -> new WallBannerBlock(DyeColor.ORANGE, ofFullCopy(Blocks.ORANGE_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.ORANGE_BANNER))));
        ThemedBlocks.add("magenta_wall_banner", Blocks.MAGENTA_WALL_BANNER, () -> new WallBannerBlock(DyeColor.MAGENTA, ofFullCopy(Blocks.MAGENTA_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.MAGENTA_BANNER))));
        ThemedBlocks.add("light_blue_wall_banner", Blocks.LIGHT_BLUE_WALL_BANNER, () -> new WallBannerBlock(DyeColor.LIGHT_BLUE, ofFullCopy(Blocks.LIGHT_BLUE_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.LIGHT_BLUE_BANNER))));
        ThemedBlocks.add("yellow_wall_banner", Blocks.YELLOW_WALL_BANNER, () -> new WallBannerBlock(DyeColor.YELLOW, ofFullCopy(Blocks.YELLOW_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.YELLOW_BANNER))));
        ThemedBlocks.add("lime_wall_banner", Blocks.LIME_WALL_BANNER, () -> new WallBannerBlock(DyeColor.LIME, ofFullCopy(Blocks.LIME_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.LIME_BANNER))));
        ThemedBlocks.add("pink_wall_banner", Blocks.PINK_WALL_BANNER, () -> new WallBannerBlock(DyeColor.PINK, ofFullCopy(Blocks.PINK_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.PINK_BANNER))));
        ThemedBlocks.add("gray_wall_banner", Blocks.GRAY_WALL_BANNER, () -> new WallBannerBlock(DyeColor.GRAY, ofFullCopy(Blocks.GRAY_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.GRAY_BANNER))));
        // Each wall banner's DyeColor and dropsLike target must name the same color; otherwise the
        // dropped banner differs from the one placed. Here LIGHT_GRAY pairs with
        // LIGHT_GRAY_BANNER.
        ThemedBlocks.add("light_gray_wall_banner", Blocks.LIGHT_GRAY_WALL_BANNER, () -> new WallBannerBlock(DyeColor.LIGHT_GRAY, ofFullCopy(Blocks.LIGHT_GRAY_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.LIGHT_GRAY_BANNER))));
        ThemedBlocks.add("cyan_wall_banner", Blocks.CYAN_WALL_BANNER, () -> new WallBannerBlock(DyeColor.CYAN, ofFullCopy(Blocks.CYAN_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.CYAN_BANNER))));
        ThemedBlocks.add("purple_wall_banner", Blocks.PURPLE_WALL_BANNER, () -> new WallBannerBlock(DyeColor.PURPLE, ofFullCopy(Blocks.PURPLE_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.PURPLE_BANNER))));
        ThemedBlocks.add("blue_wall_banner", Blocks.BLUE_WALL_BANNER, () -> new WallBannerBlock(DyeColor.BLUE, ofFullCopy(Blocks.BLUE_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.BLUE_BANNER))));
        ThemedBlocks.add("brown_wall_banner", Blocks.BROWN_WALL_BANNER, () -> new WallBannerBlock(DyeColor.BROWN, ofFullCopy(Blocks.BROWN_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.BROWN_BANNER))));
        ThemedBlocks.add("green_wall_banner", Blocks.GREEN_WALL_BANNER, () -> new WallBannerBlock(DyeColor.GREEN, ofFullCopy(Blocks.GREEN_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.GREEN_BANNER))));
        ThemedBlocks.add("red_wall_banner", Blocks.RED_WALL_BANNER, () -> new WallBannerBlock(DyeColor.RED, ofFullCopy(Blocks.RED_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.RED_BANNER))));
        ThemedBlocks.add("black_wall_banner", Blocks.BLACK_WALL_BANNER, () -> new WallBannerBlock(DyeColor.BLACK, ofFullCopy(Blocks.BLACK_WALL_BANNER).dropsLike(ThemeHooks.themedBlock(Blocks.BLACK_BANNER))));
        // Red sandstone takes no extra constructor arguments, so it is a plain Block with
        // ofFullCopy.
        ThemedBlocks.add("red_sandstone", Blocks.RED_SANDSTONE, () -> new Block(ofFullCopy(Blocks.RED_SANDSTONE)));
    }
}
