// Stand-in for the host's AfterBatch.
package net.minecraft.gametest.framework;

public @interface AfterBatch {
}
