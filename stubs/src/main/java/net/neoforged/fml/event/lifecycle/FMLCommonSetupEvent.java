// Stand-in for the host's FMLCommonSetupEvent: common setup on the mod bus; queued work runs after it.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
