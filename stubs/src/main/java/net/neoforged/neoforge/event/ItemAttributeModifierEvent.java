// Stand-in for the host's ItemAttributeModifierEvent: posted when a stack's attribute modifiers are computed, so listeners edit them.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.bus.api.Event;

public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    private final ItemAttributeModifiers defaultModifiers;
    private final List<ItemAttributeModifiers.Entry> modifiers;

    public ItemAttributeModifierEvent(ItemStack stack, ItemAttributeModifiers defaultModifiers) {
        this.stack = stack;
        this.defaultModifiers = defaultModifiers;
        this.modifiers = new ArrayList<>(defaultModifiers.modifiers());
    }

    public ItemStack getItemStack() { return stack; }

    /**
     * Appends even when this attribute already has a modifier with the same id, so it returns
     * true; NeoForge refuses that duplicate and returns false.
     */
    public boolean addModifier(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
        return modifiers.add(new ItemAttributeModifiers.Entry(attribute, modifier, slot));
    }

    public boolean removeAllModifiersFor(Holder<Attribute> attribute) { return modifiers.removeIf(e -> e.attribute().equals(attribute)); }

    public ItemAttributeModifiers build() { return new ItemAttributeModifiers(List.copyOf(modifiers), defaultModifiers.showInTooltip()); }
}
