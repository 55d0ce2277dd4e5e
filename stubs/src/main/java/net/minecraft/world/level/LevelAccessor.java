// Stand-in for the host's LevelAccessor.
package net.minecraft.world.level;

public class LevelAccessor {
}
