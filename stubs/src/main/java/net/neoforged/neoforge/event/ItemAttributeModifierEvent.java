// Stand-in for the host's ItemAttributeModifierEvent.
package net.neoforged.neoforge.event;

public class ItemAttributeModifierEvent {
}
