// Stand-in for the host's SculkSensorPhase.
package net.minecraft.world.level.block.state.properties;

public class SculkSensorPhase {
}
