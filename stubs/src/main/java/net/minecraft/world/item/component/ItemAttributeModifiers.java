// Stand-in for the host's ItemAttributeModifiers.
package net.minecraft.world.item.component;

public class ItemAttributeModifiers {
}
