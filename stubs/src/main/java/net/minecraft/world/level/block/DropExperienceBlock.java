// Stand-in for the host's DropExperienceBlock.
package net.minecraft.world.level.block;

public class DropExperienceBlock {
}
