// Stand-in for the host's ServerEntity: the server's tracker of one entity for its watching clients.
package net.minecraft.server.level;

public class ServerEntity {
}
