package net.renlatra.easycreate.item;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The King armor material. EquipmentEvents recognises King armor by this very holder, so the four
 * pieces are built with ECREATE itself and not with a registry lookup.
 */
public final class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, "easycreate");

    /** One step above netherite; toughness and knockback are replaced by the config through EquipmentEvents. */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ECREATE = ARMOR_MATERIALS.register("ecreate", () -> {
        Map<ArmorItem.Type, Integer> defense = new EnumMap<>(Map.of(ArmorItem.Type.BOOTS, 4, ArmorItem.Type.LEGGINGS, 8,
                ArmorItem.Type.CHESTPLATE, 10, ArmorItem.Type.HELMET, 4, ArmorItem.Type.BODY, 13));
        // The layer easycreate:ecreate is the texture the boss renderers draw (ecreate_layer_1.png).
        return new ArmorMaterial(defense, 25, SoundEvents.ARMOR_EQUIP_NETHERITE,
                () -> Ingredient.of(ModItems.ECREATE_CORRUPTED_ALLOY.get()),
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("easycreate", "ecreate"), "", false)),
                5.0F, 0.25F);
    });

    private ModArmorMaterials() {
    }
}
