// Stand-in for the host's LevelEvent.
package net.neoforged.neoforge.event.level;

public class LevelEvent {
}
