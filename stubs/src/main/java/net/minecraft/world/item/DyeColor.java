// Stand-in for the host's DyeColor.
package net.minecraft.world.item;

public class DyeColor {
}
