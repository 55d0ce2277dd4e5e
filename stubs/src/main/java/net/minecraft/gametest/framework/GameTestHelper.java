// Stand-in for the host's GameTestHelper.
package net.minecraft.gametest.framework;

public class GameTestHelper {
}
