// Stand-in for the host's BuiltInRegistries: the static registries, in the order registration fills them.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
    public static final Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT, null);
    public static final Registry<net.minecraft.world.effect.MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT, null);
    public static final Registry<net.minecraft.world.level.block.Block> BLOCK = add(Registries.BLOCK, "minecraft:air");
    public static final Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE, "minecraft:pig");
    public static final Registry<net.minecraft.world.item.Item> ITEM = add(Registries.ITEM, "minecraft:air");
    public static final Registry<net.minecraft.world.item.alchemy.Potion> POTION = add(Registries.POTION, null);
    public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE, null);
    public static final Registry<net.minecraft.world.item.crafting.RecipeType<?>> RECIPE_TYPE = add(Registries.RECIPE_TYPE, null);
    public static final Registry<net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZER = add(Registries.RECIPE_SERIALIZER, null);
    public static final Registry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTE = add(Registries.ATTRIBUTE, null);
    public static final Registry<net.minecraft.world.item.ArmorMaterial> ARMOR_MATERIAL = add(Registries.ARMOR_MATERIAL, null);
    public static final Registry<com.mojang.serialization.MapCodec<? extends net.minecraft.world.level.biome.BiomeSource>> BIOME_SOURCE = add(Registries.BIOME_SOURCE, null);
    public static final Registry<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB, null);
    public static final Registry<net.minecraft.advancements.CriterionTrigger<?>> TRIGGER_TYPES = add(Registries.TRIGGER_TYPE, null);

    private BuiltInRegistries() {
    }

    /**
     * A second add with the same key replaces the entry in ALL, whereas the game's root registry
     * rejects a duplicate key.
     */
    private static <T> Registry<T> add(ResourceKey<Registry<T>> key, String defaultKey) {
        Registry<T> registry = new Registry<>(key, defaultKey);
        ALL.put(key, registry);
        return registry;
    }

    /** Adds a registry the loader owns (NeoForge's), so it is filled in the same pass. */
    public static <T> Registry<T> addRegistry(ResourceKey<Registry<T>> key) { return add(key, null); }

    /** Every static registry in registration order. */
    public static Map<ResourceKey<?>, Registry<?>> all() { return ALL; }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.get(key); }
}
