// Stand-in for the host's EntityLeaveLevelEvent.
package net.neoforged.neoforge.event.entity;

public class EntityLeaveLevelEvent {
}
