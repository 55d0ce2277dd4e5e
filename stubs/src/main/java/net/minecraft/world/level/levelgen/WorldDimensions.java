// Stand-in for the host's WorldDimensions.
package net.minecraft.world.level.levelgen;

public class WorldDimensions {
}
