// Stand-in for the host's Climate.
package net.minecraft.world.level.biome;

public class Climate {
}
