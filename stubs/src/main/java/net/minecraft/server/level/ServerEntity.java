// Stand-in for the host's ServerEntity.
package net.minecraft.server.level;

public class ServerEntity {
}
