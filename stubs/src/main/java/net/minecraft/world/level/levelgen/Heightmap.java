// Stand-in for the host's Heightmap.
package net.minecraft.world.level.levelgen;

public class Heightmap {
}
