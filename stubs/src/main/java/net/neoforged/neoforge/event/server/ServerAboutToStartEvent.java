// Stand-in for the host's ServerAboutToStartEvent.
package net.neoforged.neoforge.event.server;

public class ServerAboutToStartEvent {
}
