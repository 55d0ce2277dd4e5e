/*
 * Defines stronger themed versions of vanilla armor materials and tool tiers. The static block
 * registers a "themed_<name>" armor material for each of eight vanilla materials. Each material's
 * body is built only when the registry fires, and ARMOR maps the vanilla holder to the themed
 * holder. Tiers are wrapped lazily on first request. Repair ingredients are converted to themed
 * stacks. register(bus) must run for the deferred materials to exist.
 */
package net.renlatra.easycreate.theme;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ThemedEquipment {

    /**
     * Identity-keyed, so each distinct Tier instance gets one wrapper, created on its first
     * request and reused afterwards.
     */
    private static final Map<Tier, Tier> TIERS = new IdentityHashMap<>();
    /**
     * Filled by the static block, keyed by vanilla holder, with deferred themed holders as values.
     */
    private static final Map<Holder<ArmorMaterial>, Holder<ArmorMaterial>> ARMOR = new IdentityHashMap<>();
    public static final DeferredRegister<ArmorMaterial> MATERIALS = DeferredRegister.create(
            BuiltInRegistries.ARMOR_MATERIAL,
            "easycreate"
    );

    static {
        for (var source : List.of(
                ArmorMaterials.LEATHER,
                ArmorMaterials.CHAIN,
                ArmorMaterials.IRON,
                ArmorMaterials.GOLD,
                ArmorMaterials.DIAMOND,
                ArmorMaterials.TURTLE,
                ArmorMaterials.NETHERITE,
                ArmorMaterials.ARMADILLO
        )) {
            // The name comes from the registry key path, for example "iron", which is then
            // registered as "themed_iron".
            String name = source.unwrapKey().orElseThrow().location().getPath();
            // The supplier runs during registration, so source.value() is read then rather than at
            // class load.
            ARMOR.put(source, MATERIALS.register("themed_" + name, () -> {
                ArmorMaterial material = source.value();
                EnumMap<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
                for (ArmorItem.Type type : ArmorItem.Type.values()) {
                    // Each slot gains 1 defense and BODY gains 2; for example a defense of 6
                    // becomes 7.
                    defense.put(type, material.getDefense(type) + (type == ArmorItem.Type.BODY ? 2 : 1));
                }
                List<ArmorMaterial.Layer> layers = material.layers().stream()
                        .map(layer -> {
                            // Keep whatever follows "_layer_1" in the vanilla texture name, without ".png".
                            String texture = layer.texture(false).getPath();
                            // Keeps the text between "_layer_1" and ".png"; for example
                            // ".../leather_layer_1_overlay.png" gives "_overlay", and a path
                            // ending "_layer_1.png" gives "".
                            String suffix = texture.substring(texture.indexOf("_layer_1") + "_layer_1".length(), texture.length() - 4);
                            return new ArmorMaterial.Layer(
                                    ResourceLocation.fromNamespaceAndPath("easycreate", "themed/" + name),
                                    suffix,
                                    layer.dyeable()
                            );
                        })
                        .toList();
                // Enchantability rises by 5, toughness by 1 and knockback resistance by 0.05. The
                // repair supplier is evaluated only when it is asked for.
                return new ArmorMaterial(
                        defense,
                        material.enchantmentValue() + 5,
                        material.equipSound(),
                        () -> repair(material.repairIngredient().get()),
                        layers,
                        material.toughness() + 1,
                        material.knockbackResistance() + 0.05f
                );
            }));
        }
    }

    private static Ingredient repair(Ingredient source) {
        // Each item matching the vanilla ingredient is replaced by its themed stack through
        // ThemeHooks.themedStack.
        return Ingredient.of(Arrays.stream(source.getItems()).map(ThemeHooks::themedStack));
    }

    public static Tier tier(Tier original) {
        // Uses are doubled, speed is multiplied by 1.25 and damage is raised by 2; for example 250
        // uses and speed 6 become 500 and 7.5.
        return TIERS.computeIfAbsent(original, source -> new Tier() {
            @Override
            public int getUses() {
                return source.getUses() * 2;
            }

            @Override
            public float getSpeed() {
                return source.getSpeed() * 1.25f;
            }

            @Override
            public float getAttackDamageBonus() {
                return source.getAttackDamageBonus() + 2;
            }

            @Override
            public int getEnchantmentValue() {
                return source.getEnchantmentValue() + 5;
            }

            @Override
            public Ingredient getRepairIngredient() {
                return repair(source.getRepairIngredient());
            }

            @Override
            public TagKey<Block> getIncorrectBlocksForDrops() {
                // The source's tag is kept unchanged, so the blocks that don't drop stay the same
                // as for the vanilla tier.
                return source.getIncorrectBlocksForDrops();
            }
        });
    }

    public static Holder<ArmorMaterial> armor(Holder<ArmorMaterial> original) {
        // Holders not in the map, including modded materials, are returned as they are.
        return ARMOR.getOrDefault(original, original);
    }

    public static ResourceLocation animalTexture(AnimalArmorItem original, boolean overlay) {
        ResourceLocation texture = overlay ? original.getOverlayTexture() : original.getTexture();
        // Null when the vanilla item has no such texture, for example when no overlay is set.
        if (texture == null) {
            return null;
        }
        // Strips the leading "textures/" and rebases the rest, so textures/x.png becomes
        // easycreate:textures/themed/x.png.
        return ResourceLocation.fromNamespaceAndPath(
                "easycreate",
                "textures/themed/" + texture.getPath().substring("textures/".length())
        );
    }

    public static void register(IEventBus bus) {
        MATERIALS.register(bus);
    }

    private ThemedEquipment() {
    }
}
