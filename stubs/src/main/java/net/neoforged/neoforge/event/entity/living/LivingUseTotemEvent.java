// Stand-in for the host's LivingUseTotemEvent.
package net.neoforged.neoforge.event.entity.living;

public class LivingUseTotemEvent {
}
