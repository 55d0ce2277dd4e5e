// Stand-in for the host's OnDatapackSyncEvent.
package net.neoforged.neoforge.event;

public class OnDatapackSyncEvent {
}
