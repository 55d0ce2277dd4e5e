// Stand-in for the host's LevelTickEvent.
package net.neoforged.neoforge.event.tick;

public class LevelTickEvent {
}
