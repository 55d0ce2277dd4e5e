// Stand-in for the host's SculkSensorBlock.
package net.minecraft.world.level.block;

public class SculkSensorBlock {
}
