// Stand-in for the host's LevelSettings: the name, game mode, difficulty and rules chosen for a new world.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public record LevelSettings(String levelName, GameType gameType, boolean hardcore, Difficulty difficulty, boolean allowCommands, GameRules gameRules,
                            WorldDataConfiguration dataConfiguration) {
}
