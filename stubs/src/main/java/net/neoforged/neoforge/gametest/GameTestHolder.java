// Stand-in for the host's GameTestHolder.
package net.neoforged.neoforge.gametest;

public @interface GameTestHolder {
}
