// Stand-in for the host's EquipmentSlotGroup.
package net.minecraft.world.entity;

public class EquipmentSlotGroup {
}
