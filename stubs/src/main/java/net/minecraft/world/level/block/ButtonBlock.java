// Stand-in for the host's ButtonBlock.
package net.minecraft.world.level.block;

public class ButtonBlock {
}
