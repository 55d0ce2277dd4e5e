// Stand-in for the host's ItemTooltipEvent.
package net.neoforged.neoforge.event.entity.player;

public class ItemTooltipEvent {
}
