// Stand-in for the host's RangedAttribute.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute {
}
