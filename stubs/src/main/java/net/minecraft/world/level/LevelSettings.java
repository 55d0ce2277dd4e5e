// Stand-in for the host's LevelSettings.
package net.minecraft.world.level;

public class LevelSettings {
}
