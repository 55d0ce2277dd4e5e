// Stand-in for the host's CalibratedSculkSensorBlock.
package net.minecraft.world.level.block;

public class CalibratedSculkSensorBlock {
}
