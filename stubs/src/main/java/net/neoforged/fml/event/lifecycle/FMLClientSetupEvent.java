// Stand-in for the host's FMLClientSetupEvent: client setup on the mod bus; queued work runs after it.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
