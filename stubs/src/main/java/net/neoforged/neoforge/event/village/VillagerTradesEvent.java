// Stand-in for the host's VillagerTradesEvent.
package net.neoforged.neoforge.event.village;

public class VillagerTradesEvent {
}
