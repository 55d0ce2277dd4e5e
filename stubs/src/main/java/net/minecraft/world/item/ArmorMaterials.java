// Stand-in for the host's ArmorMaterials: the vanilla armor materials, registered as holders in vanilla order.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public final class ArmorMaterials {
    public static final Holder<ArmorMaterial> LEATHER = register("leather", 1, 2, 3, 1, 3, 15, SoundEvents.ARMOR_EQUIP_LEATHER, 0, 0, () -> Ingredient.of(Items.LEATHER),
            List.of(new ArmorMaterial.Layer(id("leather"), "", true), new ArmorMaterial.Layer(id("leather"), "_overlay", false)));
    public static final Holder<ArmorMaterial> CHAIN = register("chainmail", 1, 4, 5, 2, 4, 12, SoundEvents.ARMOR_EQUIP_CHAIN, 0, 0, () -> Ingredient.of(Items.IRON_INGOT), null);
    public static final Holder<ArmorMaterial> IRON = register("iron", 2, 5, 6, 2, 5, 9, SoundEvents.ARMOR_EQUIP_IRON, 0, 0, () -> Ingredient.of(Items.IRON_INGOT), null);
    public static final Holder<ArmorMaterial> GOLD = register("gold", 1, 3, 5, 2, 7, 25, SoundEvents.ARMOR_EQUIP_GOLD, 0, 0, () -> Ingredient.of(Items.GOLD_INGOT), null);
    public static final Holder<ArmorMaterial> DIAMOND = register("diamond", 3, 6, 8, 3, 11, 10, SoundEvents.ARMOR_EQUIP_DIAMOND, 2, 0, () -> Ingredient.of(Items.DIAMOND), null);
    public static final Holder<ArmorMaterial> TURTLE = register("turtle", 2, 5, 6, 2, 5, 9, SoundEvents.ARMOR_EQUIP_TURTLE, 0, 0, () -> Ingredient.of(Items.TURTLE_SCUTE), null);
    public static final Holder<ArmorMaterial> NETHERITE = register("netherite", 3, 6, 8, 3, 11, 15, SoundEvents.ARMOR_EQUIP_NETHERITE, 3, 0.1F, () -> Ingredient.of(Items.NETHERITE_INGOT), null);
    public static final Holder<ArmorMaterial> ARMADILLO = register("armadillo", 3, 6, 8, 3, 11, 10, SoundEvents.ARMOR_EQUIP_WOLF, 0, 0, () -> Ingredient.of(Items.ARMADILLO_SCUTE), null);

    private ArmorMaterials() {
    }

    private static ResourceLocation id(String name) { return ResourceLocation.withDefaultNamespace(name); }

    private static Holder<ArmorMaterial> register(String name, int boots, int leggings, int chestplate, int helmet, int body, int enchantmentValue,
                                                  Holder<SoundEvent> sound, float toughness, float knockbackResistance, Supplier<Ingredient> repair, List<ArmorMaterial.Layer> layers) {
        EnumMap<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
        defense.put(ArmorItem.Type.BOOTS, boots);
        defense.put(ArmorItem.Type.LEGGINGS, leggings);
        defense.put(ArmorItem.Type.CHESTPLATE, chestplate);
        defense.put(ArmorItem.Type.HELMET, helmet);
        defense.put(ArmorItem.Type.BODY, body);
        ArmorMaterial material = new ArmorMaterial(defense, enchantmentValue, sound, repair,
                layers != null ? layers : List.of(new ArmorMaterial.Layer(id(name))), toughness, knockbackResistance);
        return Registry.registerForHolder(BuiltInRegistries.ARMOR_MATERIAL, id(name), material);
    }
}
