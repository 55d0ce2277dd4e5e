// Stand-in for the host's ExperienceBottleItem.
package net.minecraft.world.item;

public class ExperienceBottleItem {
}
