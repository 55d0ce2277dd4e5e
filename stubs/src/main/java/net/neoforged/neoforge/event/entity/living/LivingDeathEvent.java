// Stand-in for the host's LivingDeathEvent.
package net.neoforged.neoforge.event.entity.living;

public class LivingDeathEvent {
}
