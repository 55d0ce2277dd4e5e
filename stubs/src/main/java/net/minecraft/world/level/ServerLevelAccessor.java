// Stand-in for the host's ServerLevelAccessor.
package net.minecraft.world.level;

public class ServerLevelAccessor {
}
