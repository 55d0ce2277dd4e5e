// Stand-in for the host's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

public class BuildCreativeModeTabContentsEvent {
}
