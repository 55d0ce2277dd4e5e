// Stand-in for the host's RegisterSpawnPlacementsEvent.
package net.neoforged.neoforge.event.entity;

public class RegisterSpawnPlacementsEvent {
}
