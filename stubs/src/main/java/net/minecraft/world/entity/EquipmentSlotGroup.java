// Stand-in for the host's EquipmentSlotGroup: the slots an item attribute modifier applies in.
package net.minecraft.world.entity;

import java.util.function.Predicate;

/**
 * Each group keeps a slot predicate that, unlike the host's class, this stub has no method to
 * test.
 */
public enum EquipmentSlotGroup {
    ANY(slot -> true), MAINHAND(slot -> slot == EquipmentSlot.MAINHAND), OFFHAND(slot -> slot == EquipmentSlot.OFFHAND),
    HAND(slot -> slot.getType() == EquipmentSlot.Type.HAND), FEET(slot -> slot == EquipmentSlot.FEET),
    LEGS(slot -> slot == EquipmentSlot.LEGS), CHEST(slot -> slot == EquipmentSlot.CHEST), HEAD(slot -> slot == EquipmentSlot.HEAD),
    ARMOR(slot -> slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR), BODY(slot -> slot == EquipmentSlot.BODY);

    private final Predicate<EquipmentSlot> predicate;

    EquipmentSlotGroup(Predicate<EquipmentSlot> predicate) { this.predicate = predicate; }

    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> MAINHAND;
            case OFFHAND -> OFFHAND;
            case FEET -> FEET;
            case LEGS -> LEGS;
            case CHEST -> CHEST;
            case HEAD -> HEAD;
            case BODY -> BODY;
        };
    }
}
