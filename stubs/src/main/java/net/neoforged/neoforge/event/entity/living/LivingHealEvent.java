// Stand-in for the host's LivingHealEvent.
package net.neoforged.neoforge.event.entity.living;

public class LivingHealEvent {
}
