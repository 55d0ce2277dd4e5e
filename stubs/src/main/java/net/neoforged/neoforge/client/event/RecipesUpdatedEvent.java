// Stand-in for the host's RecipesUpdatedEvent.
package net.neoforged.neoforge.client.event;

public class RecipesUpdatedEvent {
}
