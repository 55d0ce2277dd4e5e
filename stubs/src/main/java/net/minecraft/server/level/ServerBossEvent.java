// Stand-in for the host's ServerBossEvent.
package net.minecraft.server.level;

public class ServerBossEvent {
}
