// Stand-in for the host's EntityTravelToDimensionEvent.
package net.neoforged.neoforge.event.entity;

public class EntityTravelToDimensionEvent {
}
