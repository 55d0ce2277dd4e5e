// Stand-in for the host's InventoryChangeTrigger.
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
}
