// Stand-in for the host's WandererTradesEvent.
package net.neoforged.neoforge.event.village;

public class WandererTradesEvent {
}
