// Stand-in for the host's GameTest.
package net.minecraft.gametest.framework;

public @interface GameTest {
}
