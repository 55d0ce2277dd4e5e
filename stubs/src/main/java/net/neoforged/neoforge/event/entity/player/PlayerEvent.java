// Stand-in for the host's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

public class PlayerEvent {
}
