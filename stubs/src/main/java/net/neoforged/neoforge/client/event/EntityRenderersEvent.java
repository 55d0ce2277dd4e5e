// Stand-in for the host's EntityRenderersEvent.
package net.neoforged.neoforge.client.event;

public class EntityRenderersEvent {
}
