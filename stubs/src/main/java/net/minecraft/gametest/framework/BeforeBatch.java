// Stand-in for the host's BeforeBatch.
package net.minecraft.gametest.framework;

public @interface BeforeBatch {
}
