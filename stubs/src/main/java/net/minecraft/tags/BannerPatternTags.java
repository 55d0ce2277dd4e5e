// Stand-in for the host's BannerPatternTags: the banner pattern tags of the pattern items.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BannerPattern;

/**
 * Only the pattern-item tags are declared here; Minecraft's class also has a tag for patterns that
 * need no item.
 */
public final class BannerPatternTags {
    public static final TagKey<BannerPattern> PATTERN_ITEM_FLOWER = key("pattern_item/flower");
    public static final TagKey<BannerPattern> PATTERN_ITEM_CREEPER = key("pattern_item/creeper");
    public static final TagKey<BannerPattern> PATTERN_ITEM_SKULL = key("pattern_item/skull");
    public static final TagKey<BannerPattern> PATTERN_ITEM_MOJANG = key("pattern_item/mojang");
    public static final TagKey<BannerPattern> PATTERN_ITEM_GLOBE = key("pattern_item/globe");
    public static final TagKey<BannerPattern> PATTERN_ITEM_PIGLIN = key("pattern_item/piglin");
    public static final TagKey<BannerPattern> PATTERN_ITEM_FLOW = key("pattern_item/flow");
    public static final TagKey<BannerPattern> PATTERN_ITEM_GUSTER = key("pattern_item/guster");

    private BannerPatternTags() {
    }

    private static TagKey<BannerPattern> key(String name) { return TagKey.create(Registries.BANNER_PATTERN, ResourceLocation.withDefaultNamespace(name)); }
}
