/*
 * Rewrites the attribute modifiers of this mod's armor and tools from config values, and adds gold
 * or gray tooltip lines to selected items. Stacks that carry their own patched attribute-modifier
 * component are left alone. Armor of the mod's material gets its toughness and knockback
 * resistance replaced; other registered equipment gets its attack damage and speed replaced.
 */
package net.renlatra.easycreate.event;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.item.ModArmorMaterials;
import net.renlatra.easycreate.item.ModItems;

@EventBusSubscriber(modid = "easycreate")
public final class EquipmentEvents {
    private static final UUID DAMAGE_UUID = UUID.fromString("cb3f55d3-645c-4f38-a497-9c13a33db5cf");
    private static final UUID SPEED_UUID = UUID.fromString("fa233e1c-4180-4865-b01b-bcce9785aca3");

    @SubscribeEvent
    public static void configureEquipment(ItemAttributeModifierEvent event) {
        Item item = event.getItemStack().getItem();
        // Stacks with explicitly patched attribute modifiers keep their own values.
        if (event.getItemStack().getComponentsPatch().entrySet().stream().anyMatch(e -> e.getKey() == DataComponents.ATTRIBUTE_MODIFIERS)) return;
        // Existing toughness and knockback modifiers are cleared first so the config values
        // replace, rather than stack on, the material's defaults. Ids include the armor type name
        // so each piece's modifier stays distinct.
        if (item instanceof ArmorItem armor && armor.getMaterial() == ModArmorMaterials.ECREATE) {
            EquipmentSlotGroup group = EquipmentSlotGroup.bySlot(armor.getEquipmentSlot());
            event.removeAllModifiersFor(Attributes.ARMOR_TOUGHNESS); event.removeAllModifiersFor(Attributes.KNOCKBACK_RESISTANCE);
            event.addModifier(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("easycreate", "king_toughness_" + armor.getType().getName()), EasyCreateConfig.value(EasyCreateConfig.ARMOR_TOUGHNESS), AttributeModifier.Operation.ADD_VALUE), group);
            event.addModifier(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("easycreate", "king_knockback_" + armor.getType().getName()), EasyCreateConfig.value(EasyCreateConfig.KNOCKBACK_RESISTANCE), AttributeModifier.Operation.ADD_VALUE), group);
        } else if (ModItems.EQUIPMENT.stream().anyMatch(registered -> registered.get() == item) && !(item instanceof ArmorItem)) {
            // Sword and axe have their own config entries; every other non-armor piece shares
            // TOOL_DAMAGE.
            double damage = item == ModItems.ECREATE_SWORD.get() ? EasyCreateConfig.value(EasyCreateConfig.SWORD_DAMAGE) : item == ModItems.ECREATE_AXE.get() ? EasyCreateConfig.value(EasyCreateConfig.AXE_DAMAGE) : EasyCreateConfig.value(EasyCreateConfig.TOOL_DAMAGE);
            event.removeAllModifiersFor(Attributes.ATTACK_DAMAGE); event.removeAllModifiersFor(Attributes.ATTACK_SPEED);
            // One is subtracted because the player's base attack damage is 1, so the config number
            // is the total shown. For example, a SWORD_DAMAGE of 10 becomes a +9 modifier.
            event.addModifier(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("easycreate", "king_attack_damage"), damage - 1, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
            // Four is subtracted to offset the player's base attack speed of 4. An ATTACK_SPEED of
            // 1.6 becomes -2.4.
            event.addModifier(Attributes.ATTACK_SPEED, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("easycreate", "king_attack_speed"), EasyCreateConfig.value(EasyCreateConfig.ATTACK_SPEED) - 4, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
        }
    }

    @SubscribeEvent
    public static void tooltips(ItemTooltipEvent event) {
        Item item = event.getItemStack().getItem();
        // Branches are exclusive and checked in order, so each item gets at most one added line.
        if (item == ModBlocks.ECREATE_CORRUPTED_ALLOY_BLOCK.get().asItem() || item == ModBlocks.ECREATE_CRYSTAL_BLOCK.get().asItem()) {
            event.getToolTip().add(Component.translatable("tooltip.easycreate.requires_king_tool").withStyle(ChatFormatting.GOLD));
        } else if (item == ModItems.ECREATE_BOW.get() || item == ModItems.ECREATE_SHIELD.get()) {
            event.getToolTip().add(Component.translatable(item == ModItems.ECREATE_BOW.get() ? "tooltip.easycreate.ecreate_bow" : "tooltip.easycreate.ecreate_shield").withStyle(ChatFormatting.GOLD));
        } else if (item == ModItems.ECREATE_SEEDS.get()) {
            event.getToolTip().add(Component.translatable("tooltip.easycreate.ecreate_seeds").withStyle(ChatFormatting.GRAY));
        } else if (!(item instanceof ArmorItem) && ModItems.EQUIPMENT.stream().anyMatch(registered -> registered.get() == item)) {
            event.getToolTip().add(Component.translatable("tooltip.easycreate.king_tools").withStyle(ChatFormatting.GOLD));
        }
    }

    private EquipmentEvents() {}
}
