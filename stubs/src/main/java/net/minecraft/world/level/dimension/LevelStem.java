// Stand-in for the host's LevelStem.
package net.minecraft.world.level.dimension;

public class LevelStem {
}
