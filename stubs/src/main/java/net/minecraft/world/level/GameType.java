// Stand-in for the host's GameType.
package net.minecraft.world.level;

public class GameType {
}
