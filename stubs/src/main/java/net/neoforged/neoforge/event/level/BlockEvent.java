// Stand-in for the host's BlockEvent.
package net.neoforged.neoforge.event.level;

public class BlockEvent {
}
