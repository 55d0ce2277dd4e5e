// Stand-in for the host's WorldBorder.
package net.minecraft.world.level.border;

public class WorldBorder {
}
