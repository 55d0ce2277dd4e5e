// Stand-in for the host's WorldOptions.
package net.minecraft.world.level.levelgen;

public class WorldOptions {
}
