// Stand-in for the host's AnimalArmorItem.
package net.minecraft.world.item;

public class AnimalArmorItem {
}
