// Stand-in for the host's CarrotBlock.
package net.minecraft.world.level.block;

public class CarrotBlock {
}
