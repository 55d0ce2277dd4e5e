// Stand-in for the host's DataComponents: the component types item stacks carry, by vanilla name.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.util.Unit;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.JukeboxPlayable;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.component.MapItemColor;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.component.WritableBookContent;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public final class DataComponents {
    private static final Map<String, DataComponentType<?>> BY_NAME = new LinkedHashMap<>();
    /**
     * The null codec given here and to most types below makes codec() return null in this stub,
     * while every one of these types has a codec in the game, so such components can't be encoded
     * or decoded through the stub.
     */
    public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data", null);
    public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", Codec.INT);
    public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", Codec.INT);
    public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.INT);
    public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", ComponentSerialization.CODEC);
    public static final DataComponentType<Rarity> RARITY = register("rarity", null);
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", null);
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", null);
    public static final DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = register("enchantment_glint_override", Codec.BOOL);
    public static final DataComponentType<FoodProperties> FOOD = register("food", null);
    public static final DataComponentType<Unit> FIRE_RESISTANT = register("fire_resistant", null);
    public static final DataComponentType<Tool> TOOL = register("tool", null);
    public static final DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = register("stored_enchantments", null);
    public static final DataComponentType<DyedItemColor> DYED_COLOR = register("dyed_color", null);
    public static final DataComponentType<MapItemColor> MAP_COLOR = register("map_color", null);
    public static final DataComponentType<MapDecorations> MAP_DECORATIONS = register("map_decorations", null);
    public static final DataComponentType<ChargedProjectiles> CHARGED_PROJECTILES = register("charged_projectiles", null);
    public static final DataComponentType<BundleContents> BUNDLE_CONTENTS = register("bundle_contents", null);
    public static final DataComponentType<PotionContents> POTION_CONTENTS = register("potion_contents", null);
    public static final DataComponentType<SuspiciousStewEffects> SUSPICIOUS_STEW_EFFECTS = register("suspicious_stew_effects", null);
    public static final DataComponentType<WritableBookContent> WRITABLE_BOOK_CONTENT = register("writable_book_content", null);
    public static final DataComponentType<JukeboxPlayable> JUKEBOX_PLAYABLE = register("jukebox_playable", null);
    public static final DataComponentType<CustomData> BUCKET_ENTITY_DATA = register("bucket_entity_data", null);
    public static final DataComponentType<Fireworks> FIREWORKS = register("fireworks", null);
    public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = register("banner_patterns", null);

    private DataComponents() {
    }

    private static <T> DataComponentType<T> register(String name, Codec<T> codec) {
        DataComponentType<T> type = new DataComponentType<>(name, codec);
        BY_NAME.put(name, type);
        return type;
    }

    /**
     * Takes the bare path without a namespace and returns null for any name not registered above,
     * whereas the game looks component types up in its registry by full id.
     */
    public static DataComponentType<?> byName(String name) { return BY_NAME.get(name); }
}
